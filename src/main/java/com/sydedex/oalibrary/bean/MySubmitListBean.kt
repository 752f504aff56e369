/*
 * Wraps one page of MySubmitListRow items with a code, message, page number and total count.
 */
package com.sydedex.oalibrary.bean

data class MySubmitListBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<MySubmitListRow>,
    val total: Int
)
