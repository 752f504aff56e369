/*
 * Pairs a display name with an integer station code.
 */
package com.sydedex.yananwgh.bean

/**
 * Data class equality compares both name and stationCode.
 */
data class QXBean(
    val name: String,
    val stationCode: Int
)
