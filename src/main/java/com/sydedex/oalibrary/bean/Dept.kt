/*
 * Serializable value record, so Java serialization works only if every field value is itself
 * serializable at runtime.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

/**
 * Only id, name, type and params have concrete types; every other field is a non-null Any.
 */
data class Dept(
    val beginTime: Any,
    val createBy: Any,
    val createTime: Any,
    val endTime: Any,
    val id: String,
    val name: String,
    val params: Params,
    val personOrDeptId: Any,
    val remark: Any,
    val searchValue: Any,
    val type: String,
    val updateBy: Any,
    val updateTime: Any,
    val voteId: Any
) : Serializable
