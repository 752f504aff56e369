/*
 * Holds one history timepoint: AQI, pollutant values, primary pollutant and quality, all stored as
 * strings.
 */
package com.sydedex.yananwgh.bean

import java.io.Serializable

data class DQHistoryData(
    val aqi: String,
    val co: String,
    val no2: String,
    val pm10: String,
    val o3: String,
    val pm2_5: String,
    val PRIMARYPOLLUTANT: String,
    val QUALITY: String,
    val so2: String,
    val timepoint: String
) : Serializable
