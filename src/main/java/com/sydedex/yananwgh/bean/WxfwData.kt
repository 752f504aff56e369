/*
 * Pairs a Float value with a String value in one immutable record.
 */
package com.sydedex.yananwgh.bean

data class WxfwData(
    val CSLCOUNT: Float,
    val NAME: String
)
