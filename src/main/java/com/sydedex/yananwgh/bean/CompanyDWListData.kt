/*
 * Holds one unit record as nineteen non-null String fields, Serializable so it can pass through
 * Java object serialization.
 */
package com.sydedex.yananwgh.bean

import java.io.Serializable

/**
 * Equality compares all nineteen fields, ID and CORP_ID included.
 */
data class CompanyDWListData(
    val CORP_CODE: String,
    val CORP_TYPE: String,
    val CORP_NAME: String,// 单位名称
    val CUSC_CODE: String,
    val PX: String,
    val CORP_ID: String,// 单位ID
    val PY: String,
    val AREA_CODE: String,
    val FR: String,// 法人代表
    val PARENT_AREA_CODE: String,
    val IS_ZDY: String,
    val TEL: String,// 电话
    val IS_ONLINE: String,
    val ID: String,
    val IS_XKZ: String,
    val CITY: String,// 城市
    val ADRESS: String,
    val COUNTY: String,
    val PFLX: String
) : Serializable
