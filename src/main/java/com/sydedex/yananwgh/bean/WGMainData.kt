/*
 * Flat record of nine non-null String fields; unlike WGListData, its WG_ID is a String rather than
 * a Long.
 */
package com.sydedex.yananwgh.bean

data class WGMainData(
    val WGJB: String,
    val WG_ID: String,
    val SFWGZ: String,
    val RYLX: String,
    val WGRYID: String,
    val USERID: String,
    val USERNAME: String,
    val WGWYBM: String,
    val WGMC: String
)
