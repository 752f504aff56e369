/*
 * Immutable result wrapper with a status code, message and a FwLbData list.
 */
package com.sydedex.yananwgh.bean

data class WXFWClTypeBean(
    val code: Int,
    val `data`: List<FwLbData>,
    val msg: String
)
