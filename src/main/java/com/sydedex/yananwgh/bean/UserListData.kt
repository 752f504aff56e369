/*
 * Immutable record for one user; ctime is typed Any, so it accepts a value of any non-null type.
 */
package com.sydedex.yananwgh.bean

data class UserListData(
    val ctime: Any,
    val phoneCode: String,
    val pwd: String,
    val userid: String,
    val username: String
)
