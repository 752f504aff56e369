/*
 * Immutable result wrapper with a status code, message and a WxCsyData list.
 */
package com.sydedex.yananwgh.bean

data class WXFWCSYBean(
    val code: Int,
    val `data`: List<WxCsyData>,
    val msg: String
)
