/*
 * Holds one KQZSData entry's values, mostly as text. It implements Serializable, so instances can
 * be written with Java serialization, for example into an Android Bundle.
 */
package com.sydedex.yananwgh.bean

import java.io.Serializable

data class KQZSData(
    val aqi: String,
    val aqirank: String,
    val area: String,
    val co: String,
    val lastmonthaqi: String,
    val lastyearaqi: String,
    val latitude: Any,
    val longitude: Any,
    val no2: String,
    val o3: String,
    val pm10: String,
    val pm25: String,
    val positionname: String,
    val primarypollutant: String,
    val quality: String,
    val so2: String,
    val stationcode: String,
    val timepoint: String,
    val zdtype: Any
) : Serializable
