/*
 * Holds one file record as an immutable data class whose equals, hashCode, copy and toString cover
 * every listed property.
 */
package com.sydedex.oalibrary.bean

/**
 * Many properties are typed Any, so readers must check or cast their type before use; only
 * fileSize, status and the String properties have fixed types.
 */
data class MySubmitFile(
    val archiveRemarks: Any,
    val archiveStatus: Any,
    val archiveTime: Any,
    val archiveUser: Any,
    val beginTime: Any,
    val businessId: String,
    val createBy: Any,
    val createTime: String,
    val createUser: Any,
    val endTime: Any,
    val fileFrom: String,
    val fileId: String,
    val fileModule: String,
    val fileName: Any,
    val fileSize: Double,
    val fileSuffix: String,
    val fileType: String,
    val fileUrl: String,
    val orderNumber: Any,
    val originalFileName: String,
    val recordsId: Any,
    val remark: Any,
    val searchValue: Any,
    val status: Int,
    val updateBy: Any,
    val updateTime: Any
)
