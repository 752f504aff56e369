/*
 * Immutable data holder for one role record, keyed by an Int roleId with String key, name, sort,
 * status and dataScope.
 */
package com.sydedex.yananwgh.bean

/**
 * Thirteen of the fields are typed Any, so code reading them needs a type check or cast first;
 * roleSort is a String, not a number.
 */
data class Role(
    val ancestors: Any,
    val beginTime: Any,
    val createBy: Any,
    val createTime: Any,
    val dataScope: String,
    val delFlag: Any,
    val deptIds: Any,
    val endTime: Any,
    val flag: Boolean,
    val menuIds: Any,
    val params: ParamsXX,
    val parentId: Any,
    val remark: Any,
    val roleId: Int,
    val roleKey: String,
    val roleName: String,
    val roleSort: String,
    val searchValue: Any,
    val status: String,
    val updateBy: Any,
    val updateTime: Any
)
