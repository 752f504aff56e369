/*
 * Holds one record as a serializable data class; only status can change after construction.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

/**
 * Serializing throws if params or an Any field holds a non-Serializable value.
 */
data class OADBdbObject(
    val searchValue: Any,
    val createBy: Any,
    val createTime: String,
    val updateBy: Any,
    val updateTime: String,
    val remark: String,
    val beginTime: Any,
    val endTime: Any,
    val params: ParamsX,
    val pkId: String,
    val dbsxId: String,
    val clr: String,
    val clrName: String,
    val lscs: String,
    var status: String,
    val lswjUrls: String,
    val delFlag: String
) : Serializable
