/*
 * Holds one pollutant's emission value and its yearly emission limit; several fields are typed
 * Any, so they carry no compile-time type checks.
 */
package com.sydedex.yananwgh.bean

data class Year(
    val citycode: Any,
    val countrycode: Any,
    val creditcode: Any,
    val devcompany: Any,
    val emitVolumnLimitYear: Double,
    val emitvalue: Double,
    val pollutantname: String,
    val time: Any,
    val year: String,
    val year0: Int,
    val year1: Int,
    val year2: Int,
    val year3: Int
)
