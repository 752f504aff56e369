/*
 * Holds one named entry with its id, type and params as an immutable Serializable value.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

/**
 * Serializing succeeds only if params and each Any-typed field hold Serializable values at
 * runtime.
 */
data class Person(
    val beginTime: Any,
    val createBy: Any,
    val createTime: Any,
    val endTime: Any,
    val id: String,
    val name: String,
    val params: ParamsXX,
    val personOrDeptId: Any,
    val remark: Any,
    val searchValue: Any,
    val type: String,
    val updateBy: Any,
    val updateTime: Any,
    val voteId: Any
):Serializable
