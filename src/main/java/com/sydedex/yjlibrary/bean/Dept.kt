/*
 * Holds one department record as an immutable value with text fields, numeric ids, nested params
 * and child lists; being a data class, it gets structural equality, hashing and copy.
 */
package com.sydedex.yjlibrary.bean

/**
 * Every property is a non-null val, so each must be supplied at construction; fields typed Any
 * accept any non-null value but need a cast to use.
 */
data class Dept(
    val address: String,
    val ancestors: String,
    val areaName: String,
    val areacode: String,
    val beginTime: Any,
    val createBy: Any,
    val createTime: String,
    val delFlag: String,
    val deptId: Int,
    val deptList: List<Any>,
    val deptName: String,
    val duty: String,
    val email: Any,
    val endTime: Any,
    val leader: String,
    val leaderId: Any,
    val orderNum: String,
    val params: YJJGParams,
    val parentId: Int,
    val parentName: Any,
    val phone: String,
    val remark: Any,
    val searchValue: Any,
    val status: String,
    val updateBy: Any,
    val updateTime: Any,
    val userList: List<User>
)
