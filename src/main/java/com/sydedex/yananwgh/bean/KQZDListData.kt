/*
 * Immutable record of one monitoring station's readings, position and rank, with every value a
 * string except the integer RANK.
 */
package com.sydedex.yananwgh.bean

/**
 * All properties are non-null, and equality compares every field.
 */
data class KQZDListData(
    val AQI: String,
    val AREA: String,
    val CO: String,
    val KQ_ZL: String,
    val LATITUDE: String,
    val LONGITUDE: String,
    val MEASURE: String,
    val NO2: String,
    val O3: String,
    val PM10: String,
    val PM2_5: String,
    val POSITIONNAME: String,
    val PRIMARYPOLLUTANT: String,
    val QUALITY: String,
    val RANK: Int,
    val SO2: String,
    val STATIONATTRI: String,
    val STATIONCODE: String
)
