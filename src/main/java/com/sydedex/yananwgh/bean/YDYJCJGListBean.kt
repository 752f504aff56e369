/*
 * Wraps one page of JCJGRow rows with pageNum, total, code and msg.
 */
package com.sydedex.yananwgh.bean

data class YDYJCJGListBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<JCJGRow>,
    val total: Int
)
