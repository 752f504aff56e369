/*
 * Holds one page of AssessRow rows with code, message and total.
 */
package com.sydedex.oalibrary.bean

data class AssessListBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<AssessRow>,
    val total: Int
)
