/*
 * Holds a code, a message and one WaterVo value.
 */
package com.sydedex.yananwgh.bean

data class WaterMainZBBean(
    val code: Int,
    val msg: String,
    val vo: WaterVo
)
