/*
 * Pairs two string values, wgId and type, as one comparable immutable value.
 */
package com.sydedex.yananwgh.bean

data class MainQYTJBean(
    val wgId: String,
    val type: String
)
