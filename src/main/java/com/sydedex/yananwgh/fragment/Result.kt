/*
 * Payload inside UserPhoto: portrait, registration flag, token, user id and name.
 */
package com.sydedex.yananwgh.fragment

data class Result(
    val portrait: String,
    val register: Boolean,
    val token: Any,
    val userId: String,
    val userName: Any
)
