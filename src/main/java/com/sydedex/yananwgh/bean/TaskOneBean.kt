/*
 * Carries a list of TaskOneRow results plus a total, a status code and a message.
 */
package com.sydedex.yananwgh.bean

data class TaskOneBean(
    val code: Int,
    val msg: String,
    val rows: List<TaskOneRow>,
    val total: Int
)
