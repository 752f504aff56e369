/*
 * Response with ZWRData rows, a code, a message and a total, but no page number.
 */
package com.sydedex.yjlibrary.bean

data class ZWRYABean(
    val code: Int,
    val msg: String,
    val rows: List<ZWRData>,
    val total: Int
)
