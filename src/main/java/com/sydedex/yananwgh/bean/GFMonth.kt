/*
 * Immutable data holder pairing a String MONTH label with a Float value.
 */
package com.sydedex.yananwgh.bean

public data class GFMonth(
    val MONTH: String,
    val MONTHCOUNT: Float
)
