/*
 * Holds one department record: every property except params is typed Any, so callers must check or
 * cast each value before using it as a string or number.
 */
package com.sydedex.yjlibrary.bean

/**
 * Generated equals and copy cover every property, params included.
 */
data class DeptXX(
    val address: Any,
    val ancestors: Any,
    val areaName: Any,
    val areacode: Any,
    val beginTime: Any,
    val createBy: Any,
    val createTime: Any,
    val delFlag: Any,
    val deptId: Any,
    val deptList: Any,
    val deptName: Any,
    val duty: Any,
    val email: Any,
    val endTime: Any,
    val leader: Any,
    val leaderId: Any,
    val orderNum: Any,
    val params: ParamsXXXX,
    val parentId: Any,
    val parentName: Any,
    val phone: Any,
    val remark: Any,
    val searchValue: Any,
    val status: Any,
    val updateBy: Any,
    val updateTime: Any,
    val userList: Any
)
