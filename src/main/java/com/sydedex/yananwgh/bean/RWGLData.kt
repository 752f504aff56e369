/*
 * Holds two non-null Int counts; equality compares both by value.
 */
package com.sydedex.yananwgh.bean

data class RWGLData(
    val jxzCount: Int,
    val ywcCount: Int
)
