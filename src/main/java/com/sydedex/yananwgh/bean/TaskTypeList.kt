/*
 * Groups a code, a message, a page number, a total and a list of TaskTypeRow entries.
 */
package com.sydedex.yananwgh.bean

data class TaskTypeList(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<TaskTypeRow>,
    val total: Int
)
