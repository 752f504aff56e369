/*
 * Combines a HolidayCountData and a MonthCountData into one statistics value.
 */
package com.sydedex.oalibrary.bean

data class MonthStatisticsData(
    val qj: HolidayCountData,
    val clock: MonthCountData
)
