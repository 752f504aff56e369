/*
 * Groups two non-null string lists, zj and zy, into one immutable value.
 */
package com.sydedex.yjlibrary.bean

data class ZJZDData(
    val zj: List<String>,
    val zy: List<String>
)
