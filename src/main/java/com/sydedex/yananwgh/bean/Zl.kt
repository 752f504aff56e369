/*
 * Mirrors Zd's shape: five Double values plus a type string.
 */
package com.sydedex.yananwgh.bean

data class Zl(
    val stand1: Double,
    val stand2: Double,
    val stand3: Double,
    val stand4: Double,
    val stand5: Double,
    val type: String
)
