/*
 * Wraps a list of WaterListData records with an Int code and a msg string.
 */
package com.sydedex.yanan.bean

data class WaterListbean(
    val code: Int,
    val `data`: List<WaterListData>,
    val msg: String
)
