/*
 * Pairs an area code and area name with an integer SUM for that area.
 */
package com.sydedex.yanan.bean

data class RwData(
    val AREACODE: String,
    val AREANAME: String,
    val SUM: Int
)
