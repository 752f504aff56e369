/*
 * Holds one immutable set of account, role, time and status values with a nested WgParams; as a
 * data class, its equals, hashCode, copy and toString all use every constructor property.
 */
package com.sydedex.yananwgh.bean

/**
 * Every property is non-nullable, and those typed Any take any value, so readers must check or
 * cast them.
 */
data class TwoWgData(
    val avatar: Any,
    val beginTime: String,
    val createBy: Any,
    val createTime: String,
    val deptId: Int,
    val email: String,
    val endTime: Any,
    val jsdx: Int,
    val loginName: String,
    val params: WgParams,
    val password: String,
    val phonenumber: String,
    val postid: Any,
    val postname: Any,
    val remark: String,
    val roleId: Any,
    val roleKey: Any,
    val roleName: Any,
    val salt: Any,
    val searchValue: Any,
    val sex: String,
    val sfwgz: Int,
    val status: Int,
    val tId: Any,
    val type: Any,
    val unencryptedPwd: Any,
    val updateBy: Any,
    val updateTime: String,
    val userId: Int,
    val userName: String,
    val userType: String,
    val wgId: Long,
    val wgIds: String,
    val wgjb: Any,
    val wgjbs: Any,
    val wgmcs: String,
    val wgry: Any,
    val wgryId: String,
    val wgryjb: Any
)
