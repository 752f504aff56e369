/*
 * Holds one work summary record, as returned under vo by the workSummary request, with its
 * attached files.
 */
package com.sydedex.oalibrary.activity.vote

data class PlanDetailsZjData(
    val type: String,
    val createBy: String,
    val createTime: String,
    val updateBy: String,
    val remark: String,
    val id: String,
    val content: String,
    val personName: String,
    val cs: String,
    val insufficient: String,
    val reportNamnes: String,
    val fileList: MutableList<PlanFileBean>
)
