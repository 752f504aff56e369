/*
 * Holds one water-quality warning record as an immutable value in which every field is a non-null
 * String, so readings such as temperature and ph stay as text.
 */
package com.sydedex.yananwgh.bean

/**
 * As a data class, equals, hashCode and copy cover all eighteen fields.
 */
data class WaterWarnInfoData(
    val zdid: String,
    val bjtime: String,
    val szlb: String,
    val cbyz: String,
    val content: String,
    val dataid: String,
    val createdate: String,
    val rivers: String,
    val stationName: String,
    val temperature: String,
    val ph: String,
    val dissolveoxygen: String,
    val permanganate: String,
    val ammonianitrogen: String,
    val phosphorus: String,
    val nitrogen: String,
    val startTime: String,
    val endTime: String
)
