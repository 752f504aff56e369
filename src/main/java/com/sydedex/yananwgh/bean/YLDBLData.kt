/*
 * Groups an area code and name with three integer values.
 */
package com.sydedex.yananwgh.bean

data class YLDBLData(
    val AREA_CODE: String,
    val AREA_NAME: String,
    val NOW_YL: Int,
    val NOW_YL_MB: Int,
    val YearNow: Int
)
