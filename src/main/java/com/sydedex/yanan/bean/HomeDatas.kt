/*
 * Holds one station's air-quality reading; every field, AQI and pollutant levels included, is a
 * String, so numeric comparisons need parsing first.
 */
package com.sydedex.yanan.bean

data class HomeDatas(
    val AQI: String,
    val AREA: String,
    val CO: String,
    val NO2: String,
    val O3: String,
    val PM10: String,
    val PM25: String,
    val PRIMARYPOLLUTANT: String,
    val QUALITY: String,
    val SO2: String,
    val STATIONCODE: String,
    val TIMEPOINT: String,
    val AQIRANK: String
)
