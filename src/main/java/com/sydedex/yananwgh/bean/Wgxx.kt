/*
 * Immutable value record of four fields: PARENTID is a Long and the other three are non-null
 * Strings.
 */
package com.sydedex.yananwgh.bean

data class Wgxx(
    val PARENTID: Long,
    val WGJB: String,
    val WGMC: String,
    val WGWYBM: String
)
