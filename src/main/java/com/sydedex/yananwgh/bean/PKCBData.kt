/*
 * Immutable record of three Double values plus MONITORTIME and WRWMC text; equality compares all
 * five fields.
 */
package com.sydedex.yananwgh.bean

data class PKCBData(
    val AVGSTREHGTH: Double,
    val EXCESS_VAL: Double,
    val MONITORTIME: String,
    val STANDARD_VAL: Double,
    val WRWMC: String
)
