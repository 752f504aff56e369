/*
 * Pairs an Int code and a message with a single XZData payload.
 */
package com.sydedex.yananwgh.bean

data class XZBean(
    val code: Int,
    val data: XZData,
    val msg: String
)
