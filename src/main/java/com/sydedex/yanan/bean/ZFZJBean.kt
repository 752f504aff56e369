/*
 * Wraps a reply: an integer code, a message, and a list of ZFZJData items.
 */
package com.sydedex.yanan.bean

data class ZFZJBean(
    val code: Int,
    val `data`: List<ZFZJData>,
    val msg: String
)
