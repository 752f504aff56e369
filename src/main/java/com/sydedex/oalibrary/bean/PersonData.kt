package com.sydedex.oalibrary.bean

import java.io.Serializable

/**
 * Every field is a non-null String. Equality compares all seventeen fields, not just userId.
 */
data class PersonData(
    val userId: String,// 关联用户ID
    val deptId: String,// 部门ID
    val parentId: String,// 上级领导
    val loginName: String,// 登录名
    val userName: String,// 用户昵称
    val userType: String,// 用户类型
    val email: String,// 用户邮箱
    val phonenumber: String,// 手机号码
    val sex: String, // 用户性别
    val avatar: String, // 头像地址
    val password: String,// 密码
    val unencryptedPwd: String, // 未经过加密的密码
    val salt: String, // 盐加密
    val status: String,// 帐号状态
    val delFlag: String, // 删除标志
    val postid: String,// 职务ID
    val postName: String // 职务
) : Serializable
