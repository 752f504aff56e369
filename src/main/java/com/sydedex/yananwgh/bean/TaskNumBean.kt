/*
 * Pairs a status code and a message with one TaskNumData payload of counts.
 */
package com.sydedex.yananwgh.bean

data class TaskNumBean(
    val code: Int,
    val data: TaskNumData,
    val msg: String
)
