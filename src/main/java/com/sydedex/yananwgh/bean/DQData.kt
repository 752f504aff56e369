/*
 * Holds one station's air-quality record: position, station codes, timepoint, AQI, quality and
 * pollutant values.
 */
package com.sydedex.yananwgh.bean

import java.io.Serializable

/**
 * Every field is a String, numeric readings included.
 */
data class DQData(
    val AQI: String,
    val AREA: String,
    val CITYCODE: String,
    val CO: String,
    val LATITUDE: String,
    val LONGITUDE: String,
    val NO2: String,
    val O3: String,
    val PM10: String,
    val PM2_5: String,
    val POSITIONNAME: String,
    val SO2: String,
    val STATIONATTRI: String,
    val STATIONCODE: String,
    val TIMEPOINT: String,
    val QUALITY:String
) : Serializable
