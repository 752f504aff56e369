/*
 * One flat record of sixteen properties, all String except the Int ID and ROWNUM.
 */
package com.sydedex.yananwgh.bean

/**
 * VALUE, MONITORTIME and CREATE_TIME are held as text, so callers must parse them before any
 * numeric or time comparison.
 */
data class DMCBWData(
    val AREACODE: String,
    val AREANAME: String,
    val CBBS: String,
    val CB_LEVEL: String,
    val CREATE_TIME: String,
    val ID: Int,
    val MN: String,
    val MNNAME: String,
    val MONITORTIME: String,
    val RIVERNAME: String,
    val ROWNUM: Int,
    val SZLB: String,
    val SZLBBZ: String,
    val VALUE: String,
    val WRW: String,
    val ZDQK: String
)
