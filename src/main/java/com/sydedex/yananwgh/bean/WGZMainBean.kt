/*
 * Immutable value pairing an Int picture with a name string.
 */
package com.sydedex.yananwgh.bean

data class WGZMainBean(
    val picture: Int,
    val name: String
)
