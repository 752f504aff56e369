/*
 * Immutable record of eleven non-null String fields, compared by value as a Kotlin data class.
 */
package com.sydedex.yananwgh.bean

data class QiData(
    val areaName: String,
    val co: String,
    val corpName: String,
    val curdateTime: String,
    val endDate: String,
    val fq: String,
    val lname: String,
    val nox: String,
    val so2: String,
    val startDate: String,
    val yc: String
)
