/*
 * Immutable record of one clock entry; every field is a String except params, which is typed Any,
 * so the times and coordinates are kept as unparsed text.
 */
package com.sydedex.oalibrary.bean

data class OutCLockData(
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
    val userId: String,
    val relId: String,
    val clockTime: String,
    val clockAddr: String,
    val longitude: String,
    val latitude: String,
    val createUser: String
)
