/*
 * Wraps an integer code, a message and a list of chart points.
 */
package com.sydedex.yanan.bean

data class WaterLineChartBean(
        val code: Int,
        val `data`: List<WaterLineChartData>,
        val msg: String
)
