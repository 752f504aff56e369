/*
 * Stores an integer code and a message string as one reply value.
 */
package com.sydedex.yanan.bean

data class ZFYZMBean(
    val code: Int,
    val msg: String
)
