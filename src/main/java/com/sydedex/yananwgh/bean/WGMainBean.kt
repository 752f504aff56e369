/*
 * Has the same code, msg and list shape as WGListBean, but carries WGMainData entries.
 */
package com.sydedex.yananwgh.bean

data class WGMainBean(
    val msg: String,
    val code: Int,
    val data: List<WGMainData>
)
