/*
 * Pairs a riverName with a type; the type is kept as a String, not a number.
 */
package com.sydedex.yanan.bean

data class MainWaterData(
    val riverName: String,
    val type: String
)
