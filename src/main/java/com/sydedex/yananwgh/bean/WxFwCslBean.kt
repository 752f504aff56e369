/*
 * Wraps an integer code, a message string and a list of WxfwData records.
 */
package com.sydedex.yananwgh.bean

data class WxFwCslBean(
    val code: Int,
    val `data`: List<WxfwData>,
    val msg: String
)
