/*
 * A Serializable record for one row of the list. Many of its fields are typed Any, so readers must
 * check a value's type before casting it.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

data class LawsListRow(
    val beginTime: Any,
    val bz: Any,
    val cjr: String,
    val cjsj: String,
    val createBy: Any,
    val createTime: Any,
    val endTime: Any,
    val fbdw: String,
    val fgbh: String,
    val fgmc: String,
    val fgtype: String,
    val fgzw: Any,
    val fileid: Int,
    val jdal: Any,
    val params: LawsListParams,
    val remark: Any,
    val searchValue: Any,
    val sfjs: Any,
    val sxsj: Any,
    val updateBy: Any,
    val updateTime: Any,
    val wjlj: String,
    val wjmc: String,
    val xgr: Any,
    val xgsj: Any
):Serializable
