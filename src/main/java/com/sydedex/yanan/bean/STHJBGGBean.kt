/*
 * Holds one page of GGRow rows with status code, message, page number and total count.
 */
package com.sydedex.yanan.bean

data class STHJBGGBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<GGRow>,
    val total: Int
)
