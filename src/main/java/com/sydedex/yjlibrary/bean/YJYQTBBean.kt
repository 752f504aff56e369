/*
 * Pairs an Int code and String message with YJYQTBData rows and an Int total.
 */
package com.sydedex.yjlibrary.bean

data class YJYQTBBean(
    val code: Int,
    val msg: String,
    val rows: List<YJYQTBData>,
    val total: Int
)
