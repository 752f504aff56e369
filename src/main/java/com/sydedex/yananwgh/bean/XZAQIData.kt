/*
 * Holds one record of twelve string fields, so callers must parse any numeric reading themselves.
 */
package com.sydedex.yananwgh.bean

data class XZAQIData(
    val NO2: String,
    val MONTH: String,
    val XZ: String,
    val YEAR: String,
    val O3: String,
    val YLBL: String,
    val PM25: String,
    val XZ_ORDER: String,
    val SO2: String,
    val PM10: String,
    val CO: String,
    val ZHZS: String
)
