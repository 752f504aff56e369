/*
 * Immutable record of four non-null Strings; PREAQI and PREDATE are also kept as text.
 */
package com.sydedex.yananwgh.bean

data class WlFiveRow(
    val PREAQI: String,
    val PREDATE: String,
    val QUALITY: String,
    val ZHOU: String
)
