/*
 * Holds an integer code, a message, a page number, a list of TaskTwoRow rows and a total count.
 */
package com.sydedex.yananwgh.bean

data class TaskTwoBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<TaskTwoRow>,
    val total: Int
)
