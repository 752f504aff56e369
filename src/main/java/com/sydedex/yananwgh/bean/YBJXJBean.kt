/*
 * Holds one page of YBJXJRow rows, along with pageNum, total, code and message.
 */
package com.sydedex.yananwgh.bean

data class YBJXJBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<YBJXJRow>,
    val total: Int
)
