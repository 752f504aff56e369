/*
 * Holds one record of twenty-three read-only values for a city and date, including temperature,
 * wind and an AQI minimum, maximum and level; only ID is an Int, the rest are strings.
 */
package com.sydedex.yananwgh.bean

/**
 * Equality and copy cover every constructor property.
 */
data class FiveAQIData(
    val CITYCODE: String,
    val CITYNAME: String,
    val CLOUD: String,
    val CREATETIME: String,
    val FXDATE: String,
    val PRETIME: String,
    val HUMIDITY: String,
    val ICONDAY: String,
    val ID: Int,
    val PRECIP: String,
    val PRESSURE: String,
    val TEMPMAX: String,
    val TEMPMIN: String,
    val TEXTDAY: String,
    val UVINDEX: String,
    val VIS: String,
    val WIND360DAY: String,
    val WINDDIRDAY: String,
    val WINDSCALEDAY: String,
    val WINDSPEEDDAY: String,
    val AQIMIN: String,
    val AQIMAX: String,
    val AQILEVEL: String
)
