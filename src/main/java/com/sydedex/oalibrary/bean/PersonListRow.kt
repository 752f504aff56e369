/*
 * Holds one person record as an immutable data class with one value per property; dept nests a
 * PersonListDept, and the many properties typed Any take whatever value they are given, with no
 * type checked at compile time.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

/**
 * As a data class it gets equals, hashCode, toString and copy built from every constructor
 * property. Serializable marks it for Java object serialization, which also writes out the nested
 * dept and the list values.
 */
data class PersonListRow(
    val admin: Boolean,
    val area: Any,
    val avatar: Any,
    val beginTime: Any,
    val buttons: Any,
    val corpId: Any,
    val createBy: String,
    val createTime: String,
    val delFlag: String,
    val dept: PersonListDept,
    val deptId: Int,
    val email: Any,
    val endTime: Any,
    val gfwfry: Any,
    val gz: String,
    val isLd: String,
    val jsdx: String,
    val loginDate: String,
    val loginIp: String,
    val loginName: String,
    val parentId: Any,
    val password: String,
    val phonenumber: String,
    val pinMa: Any,
    val postIds: Any,
    val postName: Any,
    val postid: Any,
    val qyyh: String,
    val remark: Any,
    val roleIds: List<Any>,
    val roles: List<Any>,
    val salt: String,
    val searchValue: Any,
    val sex: String,
    val status: String,
    val topDeptId: Any,
    val topDeptName: Any,
    val type: Any,
    val unencryptedPwd: Any,
    val updateBy: Any,
    val updateTime: Any,
    val userId: Int,
    val userName: String,
    val userType: Any,
    val warnReceiveStatus: Any,
    val wgry: String,
    val yjry: Any,
    val ywry: String,
    val yzm: Any,
    val zfry: String,
    val zfzbh: Any
):Serializable
