/*
 * Wraps one page of WGZCompanyRow items with code, msg and total.
 */
package com.sydedex.yananwgh.bean

data class CompanyListBean(val code: Int,
val msg: String,
val pageNum: Int,
val rows: List<WGZCompanyRow>,
val total: Int
                      )
