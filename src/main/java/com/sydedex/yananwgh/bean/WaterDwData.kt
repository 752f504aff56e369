/*
 * Holds one record of site and measurement fields as plain values; as a Serializable data class it
 * gets equals, copy and Java serialization.
 */
package com.sydedex.yananwgh.bean

import java.io.Serializable

/**
 * Fields typed Any take a value of any type, so callers must check its type before use.
 */
data class WaterDwData(
    val ad: String,
    val ad1: Any,
    val address: String,
    val areacode: Any,
    val areaname: String,
    val ddl: String,
    val dev_LEVEL: Any,
    val dev_TYPE: Any,
    val gmsyzs: String,
    val gmsyzs1: Any,
    val inorout: Any,
    val lat: String,
    val lng: String,
    val mn: String,
    val mnname: String,
    val monitortime: String,
    val monitortime1: Any,
    val ph: String,
    val rivername: String,
    val rjy: String,
    val rjy1: Any,
    val sd: String,
    val szlb: String,
    val watertemp: String,
    val yls: String,
    val zd: String,
    val zdqk: String,
    val zl: String,
    val zl1: Any,
    val zmd: String,
    val quality:String,
    val property:String
) : Serializable
