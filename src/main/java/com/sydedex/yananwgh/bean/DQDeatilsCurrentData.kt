/*
 * Current reading: the dqaqi values plus minimum and maximum marker doubles.
 */
package com.sydedex.yananwgh.bean

data class DQDeatilsCurrentData(
    val dqaqi: DQDeatilsCurrentTimeData,
    val marker_minvalue: Double,
    val marker_maxvalue: Double
)
