/*
 * Holds one immutable row record; as a data class, its equality, hashCode, toString and copy all
 * derive from every constructor property.
 */
package com.sydedex.yanan.bean

/**
 * Most properties are typed Any, so readers must cast them.
 */
data class HbscRow(
    val beginTime: Any,
    val bz: Any,
    val cjr: Any,
    val cjsj: String,
    val createBy: Any,
    val createTime: Any,
    val endTime: Any,
    val fbdw: String,
    val fgbh: String,
    val fgmc: String,
    val fgtype: String,
    val fgzw: Any,
    val fileid: Any,
    val jdal: Any,
    val limit: Any,
    val params: HbscParams,
    val remark: Any,
    val searchValue: Any,
    val sfjs: Any,
    val start: Any,
    val sxsj: Any,
    val updateBy: Any,
    val updateTime: Any,
    val wjlj: String,
    val wjmc: Any,
    val xgr: Any,
    val xgsj: Any
)
