/*
 * Holds one record of fixed, read-only fields; being a data class, rows with equal values compare
 * equal and copy() builds a changed duplicate.
 */
package com.sydedex.yananwgh.bean

/**
 * All fields are non-null; SB_WG_ID and WG_ID are Long, while the other numbers are Int.
 */
data class XJHaveDoneRow(
    val BLQK: Int,
    val BLQKSM: String,
    val BLSX: Int,
    val BLSXDW: Int,
    val CREATE_BY: String,
    val CREATE_TIME: String,
    val EJBLSJ: String,
    val EJJSR: String,
    val EJJSSJ: String,
    val EJSBYY: String,
    val FILE_NAME: String,
    val HJWFLB: Int,
    val IFYC: Int,
    val IFZDY: Int,
    val JCDXMC: String,
    val LATITUDE: String,
    val LONGITUDE: String,
    val SBLX: Int,
    val SBSJ: String,
    val SBYY: String,
    val SB_WG_ID: Long,
    val URL: String,
    val WGMC: String,
    val WG_ID: Long,
    val WTMS: String,
    val XCDL: String,
    val XCDLMC: String,
    val XJCS: String,
    val XJRWZT: Int,
    val XJRW_ID: Int,
    val YJBLSJ: String,
    val ZGCS: String
)
