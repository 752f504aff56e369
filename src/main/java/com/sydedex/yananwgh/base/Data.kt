/*
 * Holds one record: two string fields and its list of WrwData entries.
 */
package com.sydedex.yananwgh.base

data class Data(
    val jcdid: String,
    val sjfbrq: String,
    val wrwData: List<WrwData>
)
