/*
 * Pairs one DQAQIData with two Double bounds; nothing here checks that the minimum is at most the
 * maximum.
 */
package com.sydedex.yananwgh.bean

data class DQAQI(
    val dqaqi: DQAQIData,
    val marker_minvalue: Double,
    val marker_maxvalue: Double,
)
