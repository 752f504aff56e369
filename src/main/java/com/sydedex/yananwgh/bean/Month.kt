/*
 * Holds two Double emission values, a pollutant name, a time string and four Int year fields;
 * fields typed Any take any non-null value.
 */
package com.sydedex.yananwgh.bean

data class Month(
    val citycode: Any,
    val countrycode: Any,
    val creditcode: Any,
    val devcompany: Any,
    val emitVolumnLimitYear: Double,
    val emitvalue: Double,
    val pollutantname: String,
    val time: String,
    val year: Any,
    val year0: Int,
    val year1: Int,
    val year2: Int,
    val year3: Int
)
