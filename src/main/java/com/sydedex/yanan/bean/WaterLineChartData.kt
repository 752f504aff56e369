/*
 * Pairs one Float value with its time string as a chart point.
 */
package com.sydedex.yanan.bean

                                               data class WaterLineChartData(
        val `data`: Float,
        val time: String
)
