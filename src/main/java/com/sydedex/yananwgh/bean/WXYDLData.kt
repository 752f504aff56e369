/*
 * Immutable value pairing a NAME string with its YDLCOUNT integer.
 */
package com.sydedex.yananwgh.bean

data class WXYDLData(
    val NAME: String,
    val YDLCOUNT: Int
)
