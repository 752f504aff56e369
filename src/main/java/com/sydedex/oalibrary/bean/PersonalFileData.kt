/*
 * Holds one file record as plain strings and implements Serializable, so instances can go through
 * Java serialization.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

/**
 * Every field, including times, size and status, is a non-null String, so callers parse numbers or
 * dates themselves; equality compares all fields.
 */
data class PersonalFileData(
    val searchValue:String,
    val createBy:String,
    val createTime:String,
    val updateBy:String,
    val updateTime:String,
    val remark:String,
    val beginTime:String,
    val endTime:String,
    val fileId:String,
    val recordsId:String,
    val fileName:String,
    val fileModule:String,
    val originalFileName:String,
    val fileSuffix:String,
    val fileUrl:String,
    val fileType:String,
    val fileSize:String,
    val createUser:String,
    val status:String,
    val orderNumber:String,
    val archiveStatus:String,
    val archiveUser:String,
    val archiveTime:String,
    val archiveRemarks:String,
    val fileFrom:String,
    val businessId:String
): Serializable
