/*
 * Wraps a list of WaterDBLData entries together with a code and message.
 */
package com.sydedex.yanan.bean

data class WaterDabiaolvBean(
    val code: Int,
    val data: List<WaterDBLData>,
    val msg: String
)
