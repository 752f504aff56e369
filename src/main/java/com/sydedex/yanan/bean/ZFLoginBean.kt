/*
 * Holds a login reply as one immutable value: a status code, a message, a token with its expire
 * number, and user, department and other string fields.
 */
package com.sydedex.yanan.bean

/**
 * Only istx and isDuban may be null; every other field is non-null.
 */
data class ZFLoginBean(
    val code: Int,
    val corpId: String,
    val deptId: String,
    val deptName: String,
    val email: String,
    val expire: Int,
    val gfwfry: String,
    val gz: String,
    val loginName: String,
    val msg: String,
    val phoneNumber: String,
    val postName: String,
    val qyyh: String,
    val token: String,
    val userId: String,
    val userName: String,
    val wgry: String,
    val yjry: String,
    val zfry: String,
    val zfzbh: String,
    val isOa: String,
    val areacode: String,
    val istx: String?,
    val isDuban: String?
)
