/*
 * Pairs an rq string with an info string; both are required, with no defaults.
 */
package com.sydedex.oalibrary.bean

data class HolidayKPIData(
    val rq: String,
    val info: String,
)
