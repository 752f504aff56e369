package com.sydedex.yanan.bean

/**
 * Holds a paged result: the rows of one page plus pageNum and total count.
 */
data class kcgjList(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<kcgjRow>,
    val total: Int
)
