/*
 * Immutable record of four Double values, compared field by field as a data class.
 */
package com.sydedex.yananwgh.bean

data class CZQKData(
    val DWNCZL: Double,
    val DWNLYL: Double,
    val WDWCZL: Double,
    val WDWLYL: Double
)
