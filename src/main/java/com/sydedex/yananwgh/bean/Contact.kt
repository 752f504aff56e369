package com.sydedex.yananwgh.bean

//phoneNumber 电话，deptName单位
data class Contact(
    val deptId: Int,
    val deptName: String,
    val phoneNumber: String,
    val userId: Int,
    val userName: String
)
