/*
 * Groups ten string counters, each with a default, so instances can be built with any subset
 * passed by name.
 */
package com.sydedex.oalibrary.bean

data class HolidayCountData(
    val hj: String = "",
    val dxbj: String = "",
    val dxsj: String = "",
    val tx: String = "",
    val pcj: String = "",
    val sj: String = "",
    val cj: String = "",
    val bj: String = "",
    val brj: String = "",
    val nj: String = ""
)
