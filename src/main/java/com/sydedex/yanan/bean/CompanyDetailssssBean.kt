/*
 * A paged response in which pageNum and total accompany the current ZFCompanyRow rows.
 */
package com.sydedex.yanan.bean

data class CompanyDetailssssBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<ZFCompanyRow>,
    val total: Int
)
