/*
 * Immutable paged result: status code, message, page number, JXZRow rows and total.
 */
package com.sydedex.yananwgh.bean

data class WGZJXZBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<JXZRow>,
    val total: Int
)
