/*
 * Immutable record of three Int values, compared field by field as a Kotlin data class.
 */
package com.sydedex.yananwgh.bean

data class CLCData(
    val FQ: Int,
    val FS: Int,
    val WS: Int
)
