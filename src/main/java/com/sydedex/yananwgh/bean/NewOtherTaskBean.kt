/*
 * Carries one task record as twenty strings, including longitude, latitude and the address, all
 * kept as text rather than numbers.
 */
package com.sydedex.yananwgh.bean

/**
 * Every property is a non-null String with no default, so each of the twenty values must be
 * supplied.
 */
data class NewOtherTaskBean(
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
    val taskAddress:String,
    val enterpriseId: String, //企业ID
    val enterpriseName: String, //所属企业
    val checkType:String,
    val pollutionType:String
)
