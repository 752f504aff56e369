/*
 * Holds a paged result: status code, message, page number, GETTokenRow entries and total.
 */
package com.sydedex.yjlibrary.bean

data class HSGetTokenBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<GETTokenRow>,
    val total: Int
)
