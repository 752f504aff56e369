/*
 * Carries only an Int code and String message, with equality comparing both.
 */
package com.sydedex.yjlibrary.bean

data class YQTBSuccessBean(
    val code: Int,
    val msg: String
)
