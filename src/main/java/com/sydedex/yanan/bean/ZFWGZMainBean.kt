/*
 * Pairs an integer picture value with a name string, both read-only.
 */
package com.sydedex.yanan.bean

data class ZFWGZMainBean(
    val picture: Int,
    val name: String
)
