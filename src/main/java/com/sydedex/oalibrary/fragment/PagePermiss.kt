/*
 * Holds a permission response: a message, a status code and menu rows.
 */
package com.sydedex.oalibrary.fragment

data class PagePermiss(
    val msg: String,
    val code: Int,
    val rows: List<PagePermissInfo>
)
