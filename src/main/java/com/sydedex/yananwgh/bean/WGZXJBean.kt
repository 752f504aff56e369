/*
 * Immutable paged result: status code, message, page number, XJRow rows and total.
 */
package com.sydedex.yananwgh.bean

data class WGZXJBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<XJRow>,
    val total: Int
)
