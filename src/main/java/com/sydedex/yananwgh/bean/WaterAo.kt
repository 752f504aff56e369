/*
 * Pairs the Int NUM with the String QUALITY as one immutable value.
 */
package com.sydedex.yananwgh.bean

data class WaterAo(
    val NUM: Int,
    val QUALITY: String
)
