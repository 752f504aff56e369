/*
 * Holds one immutable record with string identifier, name and creation time, nested params, and
 * several fields typed Any.
 */
package com.sydedex.yananwgh.bean

data class WrwRow(
    val beginTime: Any,
    val createBy: Any,
    val createTime: String,
    val endTime: Any,
    val params: WrwParams,
    val remark: Any,
    val searchValue: Any,
    val updateBy: Any,
    val updateTime: Any,
    val wrlxId: String,
    val wrlxName: String
)
