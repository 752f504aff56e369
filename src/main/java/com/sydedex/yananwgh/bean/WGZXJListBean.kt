/*
 * Immutable paged result: status code, message, page number, DoneRow rows and total.
 */
package com.sydedex.yananwgh.bean

data class WGZXJListBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<DoneRow>,
    val total: Int
)
