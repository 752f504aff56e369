/*
 * Immutable record of four String and two Int fields, compared by value as a data class.
 */
package com.sydedex.yananwgh.bean

data class CityJbData(
    val CITYCODE: String,
    val CITYNAME: String,
    val PREAQI: Int,
    val PREDATE: String,
    val RANK: Int,
    val RATE: String
)
