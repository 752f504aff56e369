/*
 * Holds one list row as immutable values, grouping text fields with lists of MySubmitFile and
 * Report entries.
 */
package com.sydedex.oalibrary.bean

/**
 * Fields typed Any accept any non-null value, so callers must cast them before use.
 */
data class MySubmitListRow(
    val beginTime: Any,
    val column1: Any,
    val column2: Any,
    val commentList: List<Any>,
    val content: String,
    val createBy: Any,
    val createTime: String,
    val endTime: Any,
    val fileList: List<MySubmitFile>,
    val id: String,
    val personArry: Any,
    val personId: String,
    val personName: String,
    val remark: Any,
    val reportList: List<Report>,
    val searchType: Any,
    val searchValue: Any,
    val type: String,
    val updateBy: Any,
    val updateTime: Any,
    val reportNamnes: String
)
