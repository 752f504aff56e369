/*
 * Immutable response that pairs a code and message with a list of DQListData items.
 */
package com.sydedex.yananwgh.bean

data class DQZLatLngBean(
    val code: Int,//响应码
    val data: List<DQListData>,
    val msg: String//消息内容
)
