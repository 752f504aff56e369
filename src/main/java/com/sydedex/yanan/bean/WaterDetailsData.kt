/*
 * Holds one detail record as an immutable data class whose fields are almost all Strings, so
 * coordinates and readings must be parsed by callers.
 */
package com.sydedex.yanan.bean

data class WaterDetailsData(
        val ad: String,
        val address: String,
        val areaname: String,
        val ddl: String,
        val dmlx: String,
        val gmsyzs: String,
        val lat: String,
        val lng: String,
        val mn: String,
        val mnname: String,
        val monitortime: String,
        val ph: String,
        val propertyexplain: Any,
        val rank: Any,
        val rivername: String,
        val rjy: String,
        val sd: String,
        val szlb: String,
        val watertemp: String,
        val zd: String,
        val zl: String
)
