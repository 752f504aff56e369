package com.sydedex.yananwgh.utils

/**
 * The password rule of the change-password screen: 8 to 16 characters with at least one digit,
 * one letter and one other character.
 */
object CheckPassWord {
    fun checkPwd(password: String): Boolean =
        password.length in 8..16 && password.any { it.isDigit() } && password.any { it in 'a'..'z' || it in 'A'..'Z' }
                && password.any { !it.isLetterOrDigit() }
}
