/*
 * Wraps an integer code, a message string and a list of WXYDLData records.
 */
package com.sydedex.yananwgh.bean

data class WxFwYdlBean(
    val code: Int,
    val `data`: List<WXYDLData>,
    val msg: String
)
