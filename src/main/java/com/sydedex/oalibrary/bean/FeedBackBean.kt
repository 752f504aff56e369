/*
 * Wraps a list of FeedBackData rows with msg, code, total and pageNum.
 */
package com.sydedex.oalibrary.bean

data class FeedBackBean(
    val msg: String,
    val total: Int,
    val code: Int,
    val rows: List<FeedBackData>,
    val pageNum: Int
)
