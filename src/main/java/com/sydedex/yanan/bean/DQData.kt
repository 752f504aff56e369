/*
 * Holds one record of sixteen String fields; Serializable lets it pass through Java serialization.
 */
package com.sydedex.yanan.bean

import java.io.Serializable

/**
 * Coordinates and readings are Strings too, so parse before numeric comparison.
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
    val QUALITY: String,
):Serializable
