/*
 * Holds an integer code, a message string and a single NumData payload.
 */
package com.sydedex.yananwgh.bean

public data class GFNumBean(
    val code: Int,
    val data: NumData,
    val msg: String
)
