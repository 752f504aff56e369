/*
 * Holds Int fields code, pageNum and total, the String msg, and a read-only list of WrwRow items.
 */
package com.sydedex.yananwgh.bean

data class WrwListBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<WrwRow>,
    val total: Int
)
