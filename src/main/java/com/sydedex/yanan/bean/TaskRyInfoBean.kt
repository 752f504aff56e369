/*
 * Response envelope holding an integer code, a message and a list of TaskRyData.
 */
package com.sydedex.yanan.bean

data class TaskRyInfoBean(
    val code: Int,
    val data: List<TaskRyData>,
    val msg: String
)
