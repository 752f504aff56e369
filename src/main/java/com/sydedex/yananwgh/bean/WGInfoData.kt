/*
 * Holds one record with a list of WgInfoWgry entries; CLRWCOUNT is an Int but XJWGCOUNT is a
 * String.
 */
package com.sydedex.yananwgh.bean

data class WGInfoData(
    val CLRWCOUNT: Int,
    val PARENTWGNAME: String,
    val PARENT_ID: Long,
    val WGJB: String,
    val WGMC: String,
    val WGWYBM: String,
    val XJWGCOUNT: String,
    val wgryList: List<WgInfoWgry>
)
