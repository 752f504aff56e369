/*
 * Immutable value record; its equality, hashing and copy come from being a data class.
 */
package com.sydedex.oalibrary.bean

/**
 * Every field except params is a non-null String, so callers must parse the times, coordinates and
 * range themselves.
 */
data class CLockingsData(
    val searchValue: String,
    val createBy: String,
    val createTime: String,
    val updateBy: String,
    val updateTime: String,
    val remark: String,
    val beginTime: String,
    val endTime: String,
    val params: Any,
    val id: String,
    val deptId: String,
    val gotime: String,
    val offtime: String,
    val longitude: String,
    val latitude: String,
    val range: String,
    val createUser: String
)
