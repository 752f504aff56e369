/*
 * Holds one page of YCListRow entries with code, message and total.
 */
package com.sydedex.yananwgh.bean

data class YDYYCListBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<YCListRow>,
    val total: Int
)
