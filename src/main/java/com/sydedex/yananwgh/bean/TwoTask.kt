/*
 * Holds one task record as an immutable Kotlin data class that implements Serializable, so the
 * whole object can go through Java serialization. Equality, hashing, copy and toString are
 * generated from every constructor property.
 */
package com.sydedex.yananwgh.bean

import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if params and each non-null value held in the
 * Any-typed properties are themselves serializable. Latitude and longitude are kept as strings,
 * not numbers, so callers must parse them before any arithmetic.
 */
data class TwoTask(
    val beginTime: Any,
    val blsx: Int,
    val blsxdw: Int,
    val checkType: Any,
    val createBy: Any,
    val createTime: String,
    val dbcs: Any,
    val delFlag: Any,
    val endRemark: Any,
    val endTime: Any,
    val enterpriseId: Any,
    val enterpriseName: Any,
    val feedBackFileAttach: Any,
    val fileAttach: Any,
    val fkms: Any,
    val htrq: Any,
    val isXcjc: Int,
    val latitude: String,
    val longitude: String,
    val params: TaskTwoParamsX,
    val remark: String,
    val rwId: Int,
    val rwbjsj: Any,
    val rwfksj: Any,
    val rwjssj: String,
    val rwlxName: String,
    val rwly: String,
    val rwmc: String,
    val rwms: String,
    val rwqx: Any,
    val rwqxStr: Any,
    val rwxfsj: String,
    val rwyq: Any,
    val rwzt: Int,
    val searchValue: Any,
    val sfss: Any,
    val sfzd: Int,
    val taskAddress: String,
    val tsCode: String,
    val updateBy: Any,
    val updateTime: Any,
    val userId: Any,
    val wgId: Long,
    val wgryId: Int,
    val yqsx: Any,
    val yqsxdw: Any
):Serializable
