/*
 * Holds code, msg, pageNum, a list of XJListRow and total, and nothing ties the size of rows to
 * total.
 */
package com.sydedex.yananwgh.bean

data class WGYXJListBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<XJListRow>,
    val total: Int
)
