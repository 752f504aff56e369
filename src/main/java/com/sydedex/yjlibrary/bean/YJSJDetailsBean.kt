/*
 * Carries a code, a message, a page number, CLLCRow rows and an Int total.
 */
package com.sydedex.yjlibrary.bean

data class YJSJDetailsBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<CLLCRow>,
    val total: Int
)
