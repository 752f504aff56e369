/*
 * Holds one feedback record as strings plus a params object, all serializable together.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

data class FeedBackData(
    val searchValue: String,
    val createBy: String,
    val createTime: String,
    val updateBy: String,
    val updateTime: String,
    val remark: String,
    val beginTime: String,
    val endTime: String,
    val params: FeedBack,
    val pkid: String,
    val adviceTarget: String,
    val adviceContent: String,
    val adviceFiles: String,
    val createUser: String
) : Serializable
