/*
 * Same code and message shape as GFNumBean, but data is a GlqkData list.
 */
package com.sydedex.yananwgh.bean

public data class GlQkBean(
    val code: Int,
    val data: List<GlqkData>,
    val msg: String
)
