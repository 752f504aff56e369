/*
 * Pairs a Float rate with a String type, one entry per type.
 */
package com.sydedex.yanan.bean

data class WaterDBLData(
    val rate: Float,
    val type: String
)
