/*
 * Paged response holding a status code and message, page number, HbscRow list and totals.
 */
package com.sydedex.yanan.bean

data class HBSCBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<HbscRow>,
    val `count`: String,
    val total: Int
)
