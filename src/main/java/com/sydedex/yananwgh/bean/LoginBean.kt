/*
 * Response wrapper holding a status code, a message and one LoginData payload.
 */
package com.sydedex.yananwgh.bean

data class LoginBean(
    val code: Int,
    val `data`: LoginData,
    val msg: String
)
