/*
 * One page of PwxkRow results with code, msg, pageNum and total; the code here does not tie
 * rows.size to total.
 */
package com.sydedex.yananwgh.bean

data class PWXKListBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<PwxkRow>,
    val total: Int
)
