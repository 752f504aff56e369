/*
 * Holds one list record as String properties, where only sxmc, sxlx, sxnr and fileUrls may be
 * null.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

/**
 * Being a data class, its equals, hashCode and copy use every constructor property; fileUrls and
 * status are var, so changing them after construction changes equality and hash codes too.
 */
data class OADBdbListData(
    val remark: String,
    val pkId: String,
    val sxmc: String?,
    val sxlx: String?,
    val sxnr: String?,
    var fileUrls: String?,
    val jzsj: String,
    val jsr: String,
    val jsrNames: String,
    val cs: String,
    val csName: String,
    var status: String,
    val delFlag: String,
    val dbsxId: String,
    val clr: String,                     // 处理人
    val clrName: String,                     // 处理人 姓名
    val lscs: String,
    val lswjUrls: String,
    val dbsxStatus: String,                   // 督办事项状态
    val publishTime: String,                      // 发布时间
    val finishTime: String,                        // 完成时间
    val dbsxRemark: String,                       // 备注
    val dbsxDelFlag: String,
    val dbsxCreateBy: String,
    val dbsxCreateTime: String,
    val dbsxUpdateBy: String,
    val dbsxUpdateTime: String
) : Serializable
