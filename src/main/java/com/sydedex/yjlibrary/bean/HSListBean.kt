/*
 * Holds a paged result with the same fields as HSGetTokenBean, but HSListRow entries.
 */
package com.sydedex.yjlibrary.bean

data class HSListBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<HSListRow>,
    val total: Int
)
