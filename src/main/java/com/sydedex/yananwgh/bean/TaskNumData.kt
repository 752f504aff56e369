/*
 * Holds three integer counts, and each is required because none has a default.
 */
package com.sydedex.yananwgh.bean

data class TaskNumData(
    val count12345ts: Int,
    val xjCount: Int,
    val count12369ts: Int
)
