/*
 * Carries a code, a message, a page number, Row entries and an Int total.
 */
package com.sydedex.yjlibrary.bean

data class YJSJListBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<Row>,
    val total: Int
)
