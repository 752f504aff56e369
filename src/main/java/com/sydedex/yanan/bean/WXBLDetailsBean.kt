/*
 * Carries one page of WXBLRow items with its page number, total count, code and message.
 */
package com.sydedex.yanan.bean

data class WXBLDetailsBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<WXBLRow>,
    val total: Int
)
