/*
 * Holds code, message and YuAnCorpData rows, with total and pageNum typed as String.
 */
package com.sydedex.yjlibrary.bean

data class YuAnCorpBean(
    val code: Int,
    val msg: String,
    val total: String,
    val rows: List<YuAnCorpData>,
    val pageNum: String
)
