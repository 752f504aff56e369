/*
 * Response holder that pairs a numeric code and a message with an OaResult payload.
 */
package com.sydedex.yananwgh.fragment

data class oaUserInit(
    val code: Int,
    val message: String,
    val result: OaResult
)
