/*
 * Holds one page of YDListRow entries with code, message and total.
 */
package com.sydedex.yananwgh.bean

data class YDYYGListBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<YDListRow>,
    val total: Int
)
