/*
 * Holds one department entry; only deptId and deptName have concrete types, and every other field
 * is Any, so readers must cast them.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

/**
 * Java serialization succeeds only if each Any value is itself serializable.
 */
data class PersonListDept(
    val address: Any,
    val ancestors: Any,
    val areaName: Any,
    val areacode: Any,
    val beginTime: Any,
    val createBy: Any,
    val createTime: Any,
    val delFlag: Any,
    val deptId: Int,
    val deptList: Any,
    val deptName: String,
    val duty: Any,
    val email: Any,
    val endTime: Any,
    val leader: Any,
    val leaderId: Any,
    val orderNum: Any,
    val parentId: Any,
    val parentName: Any,
    val phone: Any,
    val remark: Any,
    val searchValue: Any,
    val status: Any,
    val updateBy: Any,
    val updateTime: Any,
    val userList: Any
) : Serializable
