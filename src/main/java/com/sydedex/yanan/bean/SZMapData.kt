/*
 * Holds one record's values, all strings except the integer AREACODE, so LAT and LNG need parsing
 * before numeric use.
 */
package com.sydedex.yanan.bean

import java.io.Serializable

/**
 * Serializable works here because every property is a String or Int, which Java serialization
 * handles.
 */
data class SZMapData(
    val AD: String,
    val ADDRESS: String,
    val AREACODE: Int,
    val DDL: String,
    val DMLX: String,
    val GMSYZS: String,
    val LAT: String,
    val LNG: String,
    val MN: String,
    val MNNAME: String,
    val MONITORTIME: String,
    val PH: String,
    val RIVERNAME: String,
    val RJY: String,
    val SD: String,
    val SZLB: String,
    val WATERTEMP: String,
    val ZD: String,
    val ZDJB: String,
    val ZL: String
):Serializable
