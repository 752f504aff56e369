/*
 * Holds one file record: its id, owning business id and module, URL, suffix, size, original name,
 * creation time, status and params.
 */
package com.sydedex.oalibrary.bean

/**
 * Fields typed Any carry no fixed type, so readers must check or cast them.
 */
data class File(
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
    val fileFrom: Any,
    val fileId: String,
    val fileModule: String,
    val fileName: Any,
    val fileSize: Double,
    val fileSuffix: String,
    val fileType: Any,
    val fileUrl: String,
    val orderNumber: Any,
    val originalFileName: String,
    val params: VoteParamsX,
    val recordsId: Any,
    val remark: Any,
    val searchValue: Any,
    val status: Int,
    val updateBy: Any,
    val updateTime: Any
)
