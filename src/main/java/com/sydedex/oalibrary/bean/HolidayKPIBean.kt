/*
 * Wraps a list of HolidayKPIData entries with an integer code and message string.
 */
package com.sydedex.oalibrary.bean

data class HolidayKPIBean(
    val code: Int,
    val data: List<HolidayKPIData>,
    val msg: String
)
