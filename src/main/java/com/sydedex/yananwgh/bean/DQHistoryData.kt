package com.sydedex.yananwgh.bean

import java.io.Serializable

/**
 * Unlike DQData, it has PRIMARYPOLLUTANT but no station or coordinate fields.
 */
data class DQHistoryData(
    val AQI: String,
    val CO: String,
    val NO2: String,
    val PM10: String,
    val O3: String,
    val PM2_5: String,
    val PRIMARYPOLLUTANT: String,
    val QUALITY: String,
    val SO2: String,
    val TIMEPOINT: String
) : Serializable
