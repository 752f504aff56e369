/*
 * Carries one page of WXBLListRow items with its page number, total count, code and message.
 */
package com.sydedex.yanan.bean

data class WXBLListBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<WXBLListRow>,
    val total: Int
)
