/*
 * Holds one WaterListData record as read-only values: the numeric coordinates lat and lng are
 * Double, and every other field is a String.
 */
package com.sydedex.yanan.bean

/**
 * As a data class, two instances are equal only when all 21 properties match.
 */
data class WaterListData(
    val ad: String,
    val address: String,
    val areaname: String,
    val ddl: String,
    val dmlx: String,
    val gmsyzs: String,
    val lat: Double,
    val lng: Double,
    val mn: String,
    val mnname: String,
    val monitortime: String,
    val ph: String,
    val propertyexplain: String,
    val rank: String,
    val rivername: String,
    val rjy: String,
    val sd: String,
    val szlb: String,
    val watertemp: String,
    val zd: String,
    val zl: String
)
