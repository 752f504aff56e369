/*
 * Holds a paged result: message, code, total, page number and String rows.
 */
package com.sydedex.yananwgh.bean

data class ZWBean(
    val msg: String,
    val total: Int,
    val code: Int,
    val rows: List<String>,
    val pageNum: Int
)
