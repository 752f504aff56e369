/*
 * Carries a code, a message, a page number, a total count and one page of MailRow items.
 */
package com.sydedex.yanan.bean

data class MailBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<MailRow>,
    val total: Int
)
