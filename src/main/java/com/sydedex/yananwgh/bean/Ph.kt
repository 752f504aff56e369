/*
 * Immutable data class holding five Double values, stand1 to stand5, plus a type label.
 */
package com.sydedex.yananwgh.bean

data class Ph(
    val stand1: Double,
    val stand2: Double,
    val stand3: Double,
    val stand4: Double,
    val stand5: Double,
    val type: String
)
