/*
 * Holds one record as an immutable data class: coordinates and measurements are Doubles, pm10 and
 * pm25 stay Strings, and fields typed Any accept any non-null value.
 */
package com.sydedex.yananwgh.bean

data class ZHCData(
    val beginTime: Any,
    val code: String,
    val createBy: Any,
    val createTime: Any,
    val dr: String,
    val endDate: Any,
    val endTime: Any,
    val extin: String,
    val id: Int,
    val index1: Double,
    val lat: Double,
    val length: Double,
    val lng: Double,
    val model: String,
    val params: ZHCParams,
    val pm10: String,
    val pm25: String,
    val ratio: Double,
    val remark: Any,
    val searchValue: Any,
    val startDate: Any,
    val task: String,
    val time: String,
    val updateBy: Any,
    val updateTime: Any,
    val vertical: Double
)
