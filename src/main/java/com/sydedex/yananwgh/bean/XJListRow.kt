/*
 * Holds one list row as an immutable data class, so equality, hashing and copy use all twenty-two
 * properties.
 */
package com.sydedex.yananwgh.bean

/**
 * Non-null Any properties accept any value, and both counts are strings that need parsing.
 */
data class XJListRow(
    val beginTime: Any,
    val children: Any,
    val createBy: Any,
    val createTime: Any,
    val endTime: Any,
    val gzztType: Int,
    val mouthFinishedCount: String,
    val mouthTodoCount: String,
    val params: XJListParams,
    val parentId: Any,
    val pid: Any,
    val remark: Any,
    val searchValue: Any,
    val status: Any,
    val updateBy: Any,
    val updateTime: Any,
    val xcId: String,
    val xcztMy: String,
    val xcztName: String,
    val xcztNum: String,
    val xcztOrder: Int,
    val xcztType: String
)
