/*
 * Pairs a list of XCKCRow entries with code, msg, pageNum and total.
 */
package com.sydedex.yanan.bean

data class XCKCListBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<XCKCRow>,
    val total: Int
)
