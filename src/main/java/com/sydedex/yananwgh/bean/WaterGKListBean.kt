/*
 * Holds one page of WaterGKRow results, with code, msg, pageNum and total alongside them.
 */
package com.sydedex.yananwgh.bean

data class WaterGKListBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<WaterGKRow>,
    val total: Int
)
