/*
 * Wraps a list of WgryData together with an Int code and a msg string.
 */
package com.sydedex.yananwgh.bean

data class WGRYListBean(
    val code: Int,
    val data: List<WgryData>,
    val msg: String
)
