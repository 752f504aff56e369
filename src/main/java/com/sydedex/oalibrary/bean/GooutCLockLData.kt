/*
 * Holds one immutable record whose fields are all non-null Strings, except params, which is typed
 * Any.
 */
package com.sydedex.oalibrary.bean

/**
 * Longitude and latitude stay Strings, so numeric use needs parsing first.
 */
data class GooutCLockLData(
    val searchValue: String,
    val createBy: String,
    val createTime: String,
    val updateBy: String,
    val updateTime:String,
    val remark : String,
    val beginTime: String,
    val endTime: String,
    val params: Any,
    val id: String,
    val userId:String,
    val relId: String,
    val clockTime: String,
    val clockAddr: String,
    val longitude: String,
    val latitude:String,
    val createUser: String
)
