package com.sydedex.oalibrary.bean

import java.io.Serializable

/**
 * @className OaDbDetails  待办已办事项 详情 bean
 */
data class OaDbDetails(
    val pkId: String,
    val sxmc: String,
    val sxlx: String,
    val sxnr: String,
    val fileUrls: String,
    val jzsj: String,
    val jsr: String,
    val jsrNames: String,
    val cs: String,
    val csName: String,
    val status: String,
    val delFlag: String,
    val remark: String,
    val publishTime: String,
    val finishTime: String,
    val createByName: String,
    val dbdbList: ArrayList<OADBdbObject>,//待办
    val dbdyList: ArrayList<OADBdyObject>//已办
):Serializable
