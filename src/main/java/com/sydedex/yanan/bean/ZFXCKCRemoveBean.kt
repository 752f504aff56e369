/*
 * Holds a reply's integer code and message text as immutable fields.
 */
package com.sydedex.yanan.bean

data class ZFXCKCRemoveBean(
    val code: Int,
    val msg: String
)
