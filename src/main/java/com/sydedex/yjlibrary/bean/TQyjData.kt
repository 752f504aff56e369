/*
 * Immutable record of one entry, keyed by an Int id and tied to a city code and name.
 */
package com.sydedex.yjlibrary.bean

/**
 * Every field except id is held as a String, so numeric values must be parsed before any
 * arithmetic.
 */
data class TQyjData(
    val cityCode: String,
    val cityName: String,
    val cloud: String,
    val dew: String,
    val feelsLike: String,
    val humidity: String,
    val icon: String,
    val id: Int,
    val obsTime: String,
    val precip: String,
    val pressure: String,
    val temp: String,
    val text: String,
    val vis: String,
    val wind360: String,
    val windDir: String,
    val windScale: String,
    val windSpeed: String
)
