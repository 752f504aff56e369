package com.sydedex.yanan.bean

/**
 * phoneNumber is the only optional field; when omitted it becomes an empty string.
 */
data class Contact(
    val deptId: Int,  //部门ID
    val deptName: String, //部门名
    val phoneNumber: String = "", //电话号码
    val userId: Int,  //用户ID
    val userName: String, //用户名
)
