/*
 * Carries a reply as an integer status code and a message string.
 */
package com.sydedex.yanan.bean

data class ZFUpdataKCRBean(
    val code: Int,
    val msg: String
)
