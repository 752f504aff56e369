/*
 * Describes one row by rwlxId, rwlxName and a createTime string; the fields typed Any accept any
 * non-null value and never hold null.
 */
package com.sydedex.yananwgh.bean

data class TaskTypeRow(
    val beginTime: Any,
    val createBy: Any,
    val createTime: String,
    val endTime: Any,
    val params: TaskTypeParams,
    val remark: Any,
    val rwlxId: String,
    val rwlxName: String,
    val searchValue: Any,
    val updateBy: Any,
    val updateTime: Any
)
