/*
 * Immutable data class pairing an Int code and a msg string with a list of WGListData.
 */
package com.sydedex.yananwgh.bean

data class WGListBean(
    val code: Int,
    val data: List<WGListData>,
    val msg: String
)
