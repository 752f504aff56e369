/*
 * Holds one page of LawsListRow items with status code, message, page number and total count.
 */
package com.sydedex.oalibrary.bean

data class LawsListBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<LawsListRow>,
    val total: Int
)
