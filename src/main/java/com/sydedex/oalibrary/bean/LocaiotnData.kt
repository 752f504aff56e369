package com.sydedex.oalibrary.bean

/**
 * 考勤地点: one position with its address parts, as the clock screens list them (GCJ02 longitude
 * first, then latitude).
 */
data class LocaiotnData(
    val longitude: String,
    val latitude: String,
    val province: String,
    val coordType: String,
    val city: String,
    val district: String,
    val cityCode: String,
    val adCode: String,
    val address: String,
    val country: String,
    val street: String,
    val poiName: String
)
