/*
 * Pairs an integer code and a msg string with a list of RIVERS entries.
 */
package com.sydedex.yananwgh.bean

data class WaterRiversBean(
    val code: Int,
    val data: List<RIVERS>,
    val msg: String
)
