/*
 * Holds code, message, pageNum and total alongside a list of HbkbRow entries.
 */
package com.sydedex.yananwgh.bean

public data class HBKBListBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<HbkbRow>,
    val total: Int
)
