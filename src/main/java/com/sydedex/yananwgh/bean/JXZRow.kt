/*
 * Holds a single record as an immutable data class. Most fields are typed Any, so readers must
 * check or cast their values, while the rest use fixed String, Int or Long types. The class is
 * Serializable, so a whole row can be written with Java serialization.
 */
package com.sydedex.yananwgh.bean

import java.io.Serializable

/**
 * Equality, hashCode and copy cover every constructor field. rwzt is the only nullable field;
 * every other field must receive a non-null value. Serializing a row throws
 * NotSerializableException if params or any Any-typed field holds an object that is not
 * serializable.
 */
data class JXZRow(
    val approveResult: Any,
    val beginTime: Any,
    val blsx: Int,
    val blsxdw: Int,
    val caddress: Any,
    val ccontent: Any,
    val ccorp: Any,
    val checkType: String,
    val createBy: String,
    val createById: String,
    val createTime: String,
    val ctitle: Any,
    val dbcs: Any,
    val delFlag: Any,
    val endRemark: Any,
    val endTime: Any,
    val enterpriseId: Any,
    val enterpriseName: String,
    val feedBackFileAttach: Any,
    val fileAttach: Any,
    val fileName: Any,
    val fkms: String,
    val htrq: Any,
    val isAdmin: Any,
    val isPunish: Any,
    val isXcjc: Int,
    val latitude: String,
    val longitude: String,
    val params: JXZParams,
    val remark: String,
    val replyContent: Any,
    val rwId: Int,
    val rwbjsj: Any,
    val rwfksj: Any,
    val rwjssj: Any,
    val rwlxName: String,
    val rwly: String,//任务来源
    val rwmc: Any,
    val rwms: String,
    val rwqx: Any,
    val rwqxStr: Any,
    val rwxfsj: String,
    val rwyq: Any,
    val rwyqStr: Any,
    val rwzt: Int?,
    val ryId: Any,
    val searchValue: Any,
    val sentDate: Any,
    val sfss: Any,
    val sfzd: Int,
    val taskAddress: String,
    val timeRemark: Any,
    val tsCode: String,
    val updateBy: Any,
    val updateTime: Any,
    val url: String,
    val userId: Any,
    val wgId: Long,
    val wgmc: String,
    val wgryId: Int,
    val wgryMc: String,
    val wrtype: Any,
    val wrtypeName: Any,
    val xcjcId: Any,
    val yqsx: Any,
    val yqyy: String,//延期原因
    val yqsxdw: Any,
    val pollutionTypeName: String,//污染类型
    val sqyqTime: String,//申请延期时间
    val yqspTime: String,//延期审批时间
) : Serializable
