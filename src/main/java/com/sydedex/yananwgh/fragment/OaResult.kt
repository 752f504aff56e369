/*
 * Holds a user id, a token and a register flag.
 */
package com.sydedex.yananwgh.fragment

data class OaResult(
    val userId: String,
    val token: String,
    val register: Boolean
)
