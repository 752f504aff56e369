/*
 * Pairs a Double value with a String value in one immutable record.
 */
package com.sydedex.yananwgh.bean

data class WxCsyData(
    val CSL: Double,
    val DWMC: String
)
