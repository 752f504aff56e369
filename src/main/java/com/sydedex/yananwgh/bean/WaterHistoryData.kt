/*
 * Twelve String fields with uppercase names; every value, MONITORTIME included, stays text, so
 * callers parse any number or time themselves.
 */
package com.sydedex.yananwgh.bean

data class WaterHistoryData(
    val AD: String,
    val DDLV: String,
    val GMSYZS: String,
    val MNNAME: String,
    val MONITORTIME: String,
    val PH: String,
    val RJY: String,
    val SD: String,
    val ZD: String,
    val ZL: String,
    val WATERTEMP: String,
    val ZHUODU: String
)
