/*
 * Immutable record of two strings, NAME and SBL, plus four Int fields.
 */
package com.sydedex.yananwgh.bean

public data class GlqkData(
    val BTG: Int,
    val NAME: String,
    val SBL: String,
    val TG: Int,
    val WBA: Int,
    val YBADSH: Int
)
