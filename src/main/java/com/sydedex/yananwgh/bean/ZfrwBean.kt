/*
 * Immutable data class of seventeen non-null String fields; even longitude and latitude are text,
 * so any arithmetic on them needs parsing first.
 */
package com.sydedex.yananwgh.bean

data class ZfrwBean(
    val rwly: String,
    val rwlxName: String,
    val wgId: String,
    val sfzd: String,
    val isXcjc: String,
    val wgryId: String,
    val blsx: String,
    val blsxdw: String,
    val rwms: String,
    val tsCode: String,
    val remark: String,
    val rwzt: String,
    val createBy: String,
    val longitude: String,
    val latitude: String,
    val taskAddress: String,
    val pollutionType: String
)
