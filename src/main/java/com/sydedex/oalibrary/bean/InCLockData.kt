/*
 * Immutable value holder in which every string field defaults to empty, so callers can set only
 * the fields they have.
 */
package com.sydedex.oalibrary.bean

/**
 * params has no default and is typed Any, so every construction must pass it explicitly.
 */
data class InCLockData(
    val searchValue: String="",
    val createBy: String="",
    val createTime: String="",
    val updateBy: String="",
    val updateTime: String="",
    val remark: String="",
    val beginTime: String="",
    val endTime: String="",
    val params:Any,
    val id: String="",
    val userId: String="",
    val gowork: String="",
    val offwork: String="",
    val recordDate: String="",
    val createUser: String=""
)
