/*
 * Carries a code, a message, a list of YJQYXSDetailsData rows and an Int total.
 */
package com.sydedex.yjlibrary.bean

data class YJQYXSDetailsBean(
    val code: Int,
    val msg: String,
    val rows: List<YJQYXSDetailsData>,
    val total: Int
)
