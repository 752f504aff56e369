/*
 * Wraps a code and message around a list of MainWaterData entries, each pairing riverName with
 * type.
 */
package com.sydedex.yanan.bean

data class MainWaterBean(
    val code: Int,
    val `data`: List<MainWaterData>,
    val msg: String
)
