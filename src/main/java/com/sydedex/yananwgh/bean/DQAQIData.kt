/*
 * Three String properties, so callers must parse them before any numeric comparison.
 */
package com.sydedex.yananwgh.bean

data class DQAQIData(
    val DAAQIMAx: String,
    val DAAQIMIN: String,
    val DAAQIMNUM: String
)
