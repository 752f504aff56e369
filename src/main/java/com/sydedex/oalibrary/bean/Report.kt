/*
 * Holds one report record as an immutable value; beginTime, endTime, remark and the other Any
 * fields carry no compile-time type.
 */
package com.sydedex.oalibrary.bean

data class Report(
    val beginTime: Any,
    val createBy: String,
    val createTime: String,
    val endTime: Any,
    val id: String,
    val name: String,
    val orders: Int,
    val personId: String,
    val remark: Any,
    val searchValue: Any,
    val type: String,
    val updateBy: Any,
    val updateTime: Any,
    val workPlanId: String
)
