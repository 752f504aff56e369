/*
 * Paged list envelope holding a code, a message, the page number, a total and a list of Row.
 */
package com.sydedex.yanan.bean

data class WRYListBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<Row>,
    val total: Int
)
