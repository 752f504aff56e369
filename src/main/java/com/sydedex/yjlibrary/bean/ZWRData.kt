/*
 * Holds one data record; it is Serializable, so every field, including params, must also be
 * serializable.
 */
package com.sydedex.yjlibrary.bean

import java.io.Serializable

/**
 * Fields typed Any accept values of any type, so their contents are unchecked here.
 */
data class ZWRData(
    val beginTime: Any,
    val countrycode: Long,
    val createBy: Any,
    val createTime: Any,
    val endTime: Any,
    val params: ZWRParams,
    val remark: Any,
    val searchValue: Any,
    val updateBy: Any,
    val updateTime: Any,
    val url: String,
    val wdid: String,
    //工业
    val gy: String,
    val year: String,
    val wdmc: String,

    ) : Serializable
