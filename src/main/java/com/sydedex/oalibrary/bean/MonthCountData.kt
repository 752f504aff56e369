/*
 * Holds six attendance tallies as text; each has a default, so any may be omitted when
 * constructing.
 */
package com.sydedex.oalibrary.bean

data class MonthCountData(
    val earlyCount: String="",
    val lateCount: String="",
    val unClockCount: String="",
    val normalCount: String="",
    val absentCount: String="",
    val abnormalCount: String=""
)
