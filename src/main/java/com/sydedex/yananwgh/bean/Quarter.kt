/*
 * Immutable value record mixing Any-typed fields, which accept any non-null value, with Double,
 * String and Int fields.
 */
package com.sydedex.yananwgh.bean

data class Quarter(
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
