/*
 * Holds one alarm record for a station as immutable, non-null String fields, including values
 * named after pollutants and a start and end time.
 */
package com.sydedex.yananwgh.bean

data class DQWarnInfoData(
    val id: String,
    val zdid: String,//站点编号
    val bjtime: String,//报警时间
    val bjdj: String,//报警等级
    val zdtype: String,
    val content: String,
    val dataid: String,
    val createdate: String,
    val cbyz: String,
    val stationName: String,//站点名称
    val pm2point5: String,
    val pm10: String,
    val o3: String,
    val co: String,
    val so2: String,
    val no2: String,

    val startTime: String,
    val endTime: String
)
