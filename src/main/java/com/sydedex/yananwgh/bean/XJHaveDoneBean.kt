/*
 * Wraps a code, message, page number, list of rows and an integer total.
 */
package com.sydedex.yananwgh.bean

data class XJHaveDoneBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<XJHaveDoneRow>,
    val total: Int
)
