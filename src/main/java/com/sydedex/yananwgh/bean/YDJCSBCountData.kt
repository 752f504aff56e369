/*
 * Holds one NAME with its TOTAL, both kept as strings.
 */
package com.sydedex.yananwgh.bean

data class YDJCSBCountData(
    val TOTAL: String,
    val NAME: String
)
