/*
 * Wraps a reply as an integer code, message text and upFBSuccessData payload.
 */
package com.sydedex.oalibrary.bean

data class upFBSuccessBean(
    val code: Int,
    val `data`: upFBSuccessData,
    val msg: String
)
