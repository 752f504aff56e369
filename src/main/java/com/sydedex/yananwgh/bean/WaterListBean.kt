/*
 * Holds a code, message, page number, total and list of WaterListRow entries.
 */
package com.sydedex.yananwgh.bean

data class WaterListBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<WaterListRow>,
    val total: Int
)
