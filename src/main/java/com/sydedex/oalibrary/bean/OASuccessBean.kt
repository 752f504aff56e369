/*
 * Pairs an integer code with a message string as an immutable value.
 */
package com.sydedex.oalibrary.bean

data class OASuccessBean(
    val code: Int,
    val msg: String
)
