/*
 * Holds three integer counts; data class supplies equality, copy and toString.
 */
package com.sydedex.yananwgh.bean

data class QYTJData(
    val normalCount: Int,
    val outlineCount: Int,
    val stopCount: Int
)
