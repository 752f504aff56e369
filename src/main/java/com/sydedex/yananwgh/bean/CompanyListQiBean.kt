package com.sydedex.yananwgh.bean

//企业界面集合
data class CompanyListQiBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<CompanyRow>,
    val total: Int
)
