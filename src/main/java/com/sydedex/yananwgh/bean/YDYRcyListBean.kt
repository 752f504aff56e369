/*
 * Holds one page of JCZRow entries with status code, message and total.
 */
package com.sydedex.yananwgh.bean

data class YDYRcyListBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<JCZRow>,
    val total: Int
)
