package com.sydedex.oalibrary.bean

/**
 * rules数据
 *
 */
data class RulesBean(
    val msg: String,
    val total: Int,
    val code: Int,
    val rows: List<RulesData>,
    val pageNum: Int
)
