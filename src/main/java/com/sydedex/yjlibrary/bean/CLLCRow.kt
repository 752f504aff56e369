/*
 * Holds one record as an immutable value, with several fields left as untyped Any and nested
 * parameters kept in CLLCParams.
 */
package com.sydedex.yjlibrary.bean

/**
 * Equality, hashCode and copy cover all eighteen properties; the Any fields are non-nullable, so
 * each needs a non-null value.
 */
data class CLLCRow(
    val beginTime: Any,
    val content1: String,
    val content2: String,
    val content3: String,
    val content4: String,
    val content5: Any,
    val createBy: Any,
    val createTime: String,
    val createUser: Any,
    val endTime: Any,
    val operateType: Int,
    val params: CLLCParams,
    val pkid: Int,
    val remark: Any,
    val searchValue: Any,
    val updateBy: Any,
    val updateTime: Any,
    val warnId: Int
)
