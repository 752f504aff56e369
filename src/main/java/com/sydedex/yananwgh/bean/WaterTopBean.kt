/*
 * Pairs an integer code and a msg string with a single WaterTopData object.
 */
package com.sydedex.yananwgh.bean

data class WaterTopBean(
    val code: Int,
    val data: WaterTopData,
    val msg: String
)
