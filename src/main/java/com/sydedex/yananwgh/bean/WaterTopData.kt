/*
 * Holds five String fields, such as cwqi and time; callers must parse any they need as numbers or
 * dates.
 */
package com.sydedex.yananwgh.bean

data class WaterTopData(
    val areaName: String,
    val cwqi: String,
    val scale: String,
    val time: String,
    val type: String
)
