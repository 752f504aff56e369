/*
 * Models a paged result: a status code and message, the page number, that page's DBTwoRow items
 * and an overall total.
 */
package com.sydedex.yananwgh.bean

data class DBTwoBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<DBTwoRow>,
    val total: Int
)
