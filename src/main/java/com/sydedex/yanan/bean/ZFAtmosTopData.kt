/*
 * Holds one air-quality record: pollutant readings, AQI, quality grade, station code, position,
 * area and time point. Gson fills it from upper-case JSON keys through the @SerializedName
 * annotations.
 */
package com.sydedex.yanan.bean

import com.google.gson.annotations.SerializedName

data class ZFAtmosTopData(
    // 	PM2.5
    @field:SerializedName("PM2_5")
    val pm: String = "",
    // 	主要污染物
    @field:SerializedName("PRIMARYPOLLUTANT")
    val primarypollutant: String = "",
    // 	站点编码
    @field:SerializedName("STATIONCODE")
    val stationcode: String = "",
    // 	空气质量
    @field:SerializedName("QUALITY")
    val quality: String = "",
    //     O3
    @field:SerializedName("O3")
    val o: String = "",
    @field:SerializedName("POSITIONNAME")
    val positionname: String = "",
    //     CO
    @field:SerializedName("CO")
    val co: String = "",
    //     NO2
    @field:SerializedName("NO2")
    val no: String = "",

    @field:SerializedName("AREA")
    val area: String = "",
    //     时间
    @field:SerializedName("TIMEPOINT")
    val timepoint: String = "",
    //     SO2
    @field:SerializedName("SO2")
    val so: String = "",
    //     PM10
    @field:SerializedName("PM10")
    val pm10: String = "",
    //     AQI
    @field:SerializedName("AQI")
    val aqi: String = "",
)
