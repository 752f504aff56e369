/*
 * One page of CompanyDataRow results, with code, message, page number and total count.
 */
package com.sydedex.yananwgh.bean

data class DataCompanyListBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<CompanyDataRow>,
    val total: Int
)
