/*
 * Immutable value holder pairing five Double readings with a String type label.
 */
package com.sydedex.yananwgh.bean

data class Rjy(
    val stand1: Double,
    val stand2: Double,
    val stand3: Double,
    val stand4: Double,
    val stand5: Double,
    val type: String
)
