/*
 * Wraps a MonthStatisticsData payload together with a numeric code and a message.
 */
package com.sydedex.oalibrary.bean

data class MonthStatisticsBean(
    val code: Int,
    val `data`: MonthStatisticsData,
    val msg: String
)
