/*
 * Holds one WGListData record made of two Long ids (PARENT_ID, WG_ID), an Int SUBCOUNT and three
 * strings.
 */
package com.sydedex.yananwgh.bean

data class WGListData(
    val PARENT_ID: Long,
    val SUBCOUNT: Int,
    val WGJB: String,
    val WGMC: String,
    val WGWYBM: String,
    val WG_ID: Long
)
