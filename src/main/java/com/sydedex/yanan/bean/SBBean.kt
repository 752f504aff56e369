/*
 * Wraps an SBData payload together with an integer code and a msg string.
 */
package com.sydedex.yanan.bean

data class SBBean(
    val code: Int,
    val `data`: SBData,
    val msg: String
)
