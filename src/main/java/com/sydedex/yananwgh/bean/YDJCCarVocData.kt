/*
 * Holds one record of named readings, all as String except LNG and LAT, which are Double.
 */
package com.sydedex.yananwgh.bean

data class YDJCCarVocData(
    val WINDSPEED: String,
    val HUMIDITY: String,
    val HMDSGL: String,
    val LNG: Double,
    val HMDVOCS: String,
    val TIME: String,
    val WINDDRIECTION: String,
    val MSVOCS: String,
    val PRESSURE: String,
    val TEMPERATURE: String,
    val TVOCS: String,
    val LAT: Double,
    val HMDBG: String
)
