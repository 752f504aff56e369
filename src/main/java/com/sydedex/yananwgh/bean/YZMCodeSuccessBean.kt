/*
 * Carries a status code and message alongside the yzm string value.
 */
package com.sydedex.yananwgh.bean

data class YZMCodeSuccessBean(
    val code: Int,
    val msg: String,
    val yzm: String
)
