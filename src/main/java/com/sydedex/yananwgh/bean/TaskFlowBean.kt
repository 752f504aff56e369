/*
 * Holds a list of TaskFlowRow entries alongside integer code, pageNum and total fields and a
 * message.
 */
package com.sydedex.yananwgh.bean

data class TaskFlowBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<TaskFlowRow>,
    val total: Int
)
