/*
 * Holds one record of thirteen String fields plus LNG and LAT, the only fields typed Double.
 */
package com.sydedex.yananwgh.bean

data class YDJCCarAirData(
    val TASK: String,
    val LNG: Double,
    val PM25: String,
    val LENGTH: String,
    val RATIO: String,
    val TIME: String,
    val MODEL: String,
    val DR: String,
    val CODE: String,
    val EXTIN: String,
    val VERTICAL: String,
    val PM10: String,
    val ID: String,
    val INDEXS: String,
    val LAT: Double
)
