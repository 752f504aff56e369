/*
 * Holds two process-wide mutable strings in a singleton, both starting empty.
 */
package com.sydedex.oalibrary.bean

object Token {
    var token = ""
    var xToken = ""
    /**
     * The JvmName renames keep these functions from clashing with the getToken and setToken
     * accessors that Kotlin already generates for token.
     */
    @JvmName("putToken") fun setToken(value: String) { token = value }
    @JvmName("readToken") fun getToken() = token
}
