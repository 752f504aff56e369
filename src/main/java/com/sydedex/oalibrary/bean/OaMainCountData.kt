/*
 * Five immutable Int counters, where readCompleted and taskCompleted sit beside the read and task
 * totals.
 */
package com.sydedex.oalibrary.bean

data class OaMainCountData(
    val read: Int,
    val readCompleted: Int,
    val review: Int,
    val task: Int,
    val taskCompleted: Int
)
