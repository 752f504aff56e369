/*
 * Paged response with QyYaRow rows, a code, a message, a page number and a total.
 */
package com.sydedex.yjlibrary.bean

data class ZWRTQBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<QyYaRow>,
    val total: Int
)
