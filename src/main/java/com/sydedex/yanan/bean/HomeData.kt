/*
 * Holds one city's weather observation as an immutable data class; every value except the integer
 * id is a String, so numeric readings must be parsed before any arithmetic.
 */
package com.sydedex.yanan.bean

data class HomeData(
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
