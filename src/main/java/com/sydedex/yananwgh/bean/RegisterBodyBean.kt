package com.sydedex.yananwgh.bean

// 注册
data class RegisterBodyBean(
    val phonenumber: String,
    val password: String,
    val yzm: String
)
