/*
 * Holds five Double values, stand1 to stand5, tagged with a type string.
 */
package com.sydedex.yananwgh.bean

public data class Gmsj(
    val stand1: Double,
    val stand2: Double,
    val stand3: Double,
    val stand4: Double,
    val stand5: Double,
    val type: String
)
