/*
 * Wraps one page of ZJKRow results with status code, message and total.
 */
package com.sydedex.yjlibrary.bean

data class ZJKListBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<ZJKRow>,
    val total: Int
)
