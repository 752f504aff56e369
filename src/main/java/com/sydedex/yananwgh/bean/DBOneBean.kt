/*
 * One page of DBOneRow rows, with pageNum, overall total, code and msg.
 */
package com.sydedex.yananwgh.bean

data class DBOneBean(
    val code: Int, val msg: String, val pageNum: Int,
    val rows: List<DBOneRow>, val total: Int
)
