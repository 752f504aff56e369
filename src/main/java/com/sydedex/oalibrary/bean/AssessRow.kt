/*
 * Holds one row of string and untyped fields as an immutable data class that Java serialization
 * can write.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

/**
 * Every field is non-null, and the Any fields accept any object, so Java serialization throws
 * NotSerializableException when one of them holds a value that is not Serializable.
 */
data class AssessRow(
    val beginTime: Any,
    val column1: Any,
    val column2: Any,
    val commentType: String,
    val createBy: String,
    val createByName: String,
    val createTime: String,
    val deptNames: String,
    val endDate: String,
    val endTime: Any,
    val id: String,
    val isUrge: String,
    val modeId: String,
    val name: String,
    val personId: Any,
    val rateTime: String,
    val rater: String,
    val remark: Any,
    val remarks: Any,
    val scoreData: Any,
    val searchValue: Any,
    val status: String,
    val updateBy: Any,
    val updateTime: Any,
    val urgeContent: String,
    val urgeDate: String,
    val userIds: Any
): Serializable
