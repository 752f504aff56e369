/*
 * Immutable record of five Double values, stand1 through stand5, plus a type string.
 */
package com.sydedex.yananwgh.bean

data class Cod(
    val stand1: Double,
    val stand2: Double,
    val stand3: Double,
    val stand4: Double,
    val stand5: Double,
    val type: String
)
