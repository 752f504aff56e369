/*
 * Pairs a status code and message with a list of TaskDetailsData rows.
 */
package com.sydedex.yanan.bean

data class TaskDetailsBean(
    val code: Int,
    val rows: List<TaskDetailsData>,
    val msg: String
)
