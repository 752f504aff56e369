/*
 * Holds a single entry made of three string fields.
 */
package com.sydedex.yananwgh.base

data class WrwData(
    val jcxmmc: String,
    val scnd: String,
    val wrwbm: String
)
