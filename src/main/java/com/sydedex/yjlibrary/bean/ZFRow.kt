/*
 * Holds one record as an immutable data class with value-based equality and copy.
 */
package com.sydedex.yjlibrary.bean

import java.io.Serializable

/**
 * Java serialization also requires params and any non-null Any fields to be Serializable.
 */
data class ZFRow(
    val badw: String,
    val beginTime: Any,
    val bzrq: String,
    val countrycode: Long,
    val createBy: Any,
    val createTime: Any,
    val czqk: String,
    val endTime: Any,
    val ffgz: String,
    val fxpg: String,
    val params: ZFParams,
    val pkid: Int,
    val remark: Any,
    val searchValue: Any,
    val updateBy: Any,
    val updateTime: Any,
    val url: String,
    val yamc: String
):Serializable
