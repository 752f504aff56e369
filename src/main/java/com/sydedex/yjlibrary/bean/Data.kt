/*
 * Holds one record, with nested Dept and UserX lists, as an immutable value; the data class
 * derives equality, hashing, copy and destructuring from every constructor property.
 */
package com.sydedex.yjlibrary.bean

/**
 * Properties typed Any are non-null but untyped, so readers must check or cast them before use.
 */
data class Data(
    val address: String,
    val ancestors: String,
    val areaName: String,
    val areacode: String,
    val beginTime: Any,
    val createBy: String,
    val createTime: Any,
    val delFlag: String,
    val deptId: Int,
    val deptList: List<Dept>,
    val deptName: String,
    val duty: String,
    val email: Any,
    val endTime: Any,
    val leader: String,
    val leaderId: Int,
    val orderNum: String,
    val params: ParamsXXX,
    val parentId: Int,
    val parentName: Any,
    val phone: String,
    val remark: Any,
    val searchValue: Any,
    val status: String,
    val updateBy: Any,
    val updateTime: Any,
    val userList: List<UserX>
)
