/*
 * Holds ten non-null String fields as one record; equality, hashing and copy() come from the data
 * class.
 */
package com.sydedex.yananwgh.bean

data class WaterChaoBiaoData(
    val BJTIME: String,
    val CBYZ: String,
    val CITYNAME: String,
    val CONTENT: String,
    val COUNTYNAME: String,
    val RIVERNAME: String,
    val STATIONCODE: String,
    val STATIONLX: String,
    val STATIONNAME: String,
    val SZLB: String
)
