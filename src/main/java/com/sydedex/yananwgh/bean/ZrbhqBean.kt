/*
 * Holds a code and message, a page number, BhqRow rows and a total count.
 */
package com.sydedex.yananwgh.bean

data class ZrbhqBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<BhqRow>,
    val total: Int
)
