/*
 * Immutable value grouping separate lists of Month, Quarter and Year entries.
 */
package com.sydedex.yananwgh.bean

data class WRYXKData(
    val month: List<Month>,
    val quarter: List<Quarter>,
    val year: List<Year>
)
