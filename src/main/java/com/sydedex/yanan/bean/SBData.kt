/*
 * Holds two String values, KCBLS and XWBLS, as immutable data with no logic.
 */
package com.sydedex.yanan.bean

data class SBData(
    val KCBLS: String,
    val XWBLS: String
)
