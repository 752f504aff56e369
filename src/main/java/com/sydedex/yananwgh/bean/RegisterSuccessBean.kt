/*
 * Immutable record of an Int code, a String msg and userId.
 */
package com.sydedex.yananwgh.bean

data class RegisterSuccessBean(
    val code: Int,
    val msg: String,
    val userId: Int
)
