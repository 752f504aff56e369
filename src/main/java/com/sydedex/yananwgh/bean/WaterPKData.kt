/*
 * Immutable record of String fields, except startDate and endDate, which are typed Any, so readers
 * must check their runtime type before use.
 */
package com.sydedex.yananwgh.bean

data class WaterPKData(
    val ad: String,
    val areaName: String,
    val cod: String,
    val corpName: String,
    val curdateTime: String,
    val endDate: Any,
    val lname: String,
    val ph: String,
    val startDate: Any,
    val zd: String,
    val zl: String
)
