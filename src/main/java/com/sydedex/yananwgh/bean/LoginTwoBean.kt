/*
 * Same code-and-message shape as LoginBean, but it carries a Data payload instead.
 */
package com.sydedex.yananwgh.bean

data class LoginTwoBean(
    val code: Int,
    val `data`: Data,
    val msg: String
)
