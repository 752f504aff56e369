package com.sydedex.yananwgh.bean

import java.io.Serializable

/**
 * One set of station readings (the latest one, or one history point), with each item's level
 * (…dj) and the weather (qy pressure, fs/fx wind, sd humidity, wd temperature).
 */
data class jcsjData(
    val receivetime: String,
    val aqi: String,
    val aqidj: String,
    val pm25: String,
    val pm25dj: String,
    val pm10: String,
    val pm10dj: String,
    val co: String,
    val codj: String,
    val so2: String,
    val so2dj: String,
    val no2: String,
    val no2dj: String,
    val o3: String,
    val o3dj: String,
    val qy: String,
    val fs: String,
    val fx: String,
    val sd: String,
    val wd: String
) : Serializable
