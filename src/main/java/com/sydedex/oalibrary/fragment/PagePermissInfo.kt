/*
 * Describes one menu entry by its id, name and app icon string.
 */
package com.sydedex.oalibrary.fragment

data class PagePermissInfo(
    val menuId: String,
    val menuName: String,
    val iconApp: String
)
