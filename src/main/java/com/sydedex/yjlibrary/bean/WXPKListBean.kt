/*
 * Immutable paged response: status code, message, page number, WXPKRow list and total count.
 */
package com.sydedex.yjlibrary.bean

data class WXPKListBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<WXPKRow>,
    val total: Int
)
