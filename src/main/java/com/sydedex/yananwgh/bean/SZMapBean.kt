/*
 * Wraps a list of SZMapData together with an Int code and a msg string.
 */
package com.sydedex.yananwgh.bean

data class SZMapBean(
    val code: Int,
    val data: List<SZMapData>,
    val msg: String
)
