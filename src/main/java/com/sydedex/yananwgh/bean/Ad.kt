/*
 * Holds five numeric stand values together with a type string.
 */
package com.sydedex.yananwgh.bean

data class Ad(
    val stand1: Double,
    val stand2: Double,
    val stand3: Double,
    val stand4: Double,
    val stand5: Double,
    val type: String
)
