/*
 * Response wrapper pairing a status code and message with a Result payload.
 */
package com.sydedex.yananwgh.fragment

data class UserPhoto(
    val code: Int,
    val message: String,
    val result: Result
)
