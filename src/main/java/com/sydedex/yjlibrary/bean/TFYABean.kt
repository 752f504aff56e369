/*
 * Immutable paged response: status code, message, page number, ZFRow list and total count.
 */
package com.sydedex.yjlibrary.bean

data class TFYABean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<ZFRow>,
    val total: Int
)
