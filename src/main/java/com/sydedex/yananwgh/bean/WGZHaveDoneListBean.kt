/*
 * Has the same fields as WGYXJListBean, but rows hold HaveDoneRow, and equality compares all five
 * fields.
 */
package com.sydedex.yananwgh.bean

data class WGZHaveDoneListBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<HaveDoneRow>,
    val total: Int
)
