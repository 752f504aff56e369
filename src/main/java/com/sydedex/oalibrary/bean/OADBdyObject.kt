package com.sydedex.oalibrary.bean

import java.io.Serializable

/**
 * @OADBdyObject  待办已办事项通知
 */
data class OADBdyObject(
    val searchValue: Any,
    val createBy: Any,
    val createTime: String,
    val updateBy: Any,
    val updateTime: String,
    val remark: String,
    val beginTime: Any,
    val endTime: Any,
    val params: ParamsX,
    val pkId: String,
    val dbsxId: String,
    val clr: String,
    val clrName: String,
    var status: String,
    val delFlag: String
): Serializable
