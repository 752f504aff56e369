/*
 * Holds a department record in which most fields are typed Any. Only a few have concrete types:
 * areacode, deptName, orderNum and status are String, deptId and parentId are Int, and params is
 * Params.
 */
package com.sydedex.yananwgh.bean

/**
 * No parameter has a default, so direct construction must supply all of them.
 */
data class Dept(
    val address: Any,
    val ancestors: Any,
    val areaName: Any,
    val areacode: String,
    val beginTime: Any,
    val createBy: Any,
    val createTime: Any,
    val delFlag: Any,
    val deptId: Int,
    val deptName: String,
    val duty: Any,
    val email: Any,
    val endTime: Any,
    val leader: Any,
    val leaderId: Any,
    val orderNum: String,
    val params: Params,
    val parentId: Int,
    val parentName: Any,
    val phone: Any,
    val remark: Any,
    val searchValue: Any,
    val status: String,
    val updateBy: Any,
    val updateTime: Any
)
