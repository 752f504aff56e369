/*
 * Holds one record in an immutable data class: 17 of its 24 fields are typed Any, so callers must
 * cast them before use, while parentId and wgId are Long and four fields are String.
 */
package com.sydedex.yananwgh.bean

/**
 * Generated equals and hashCode compare all 24 constructor properties, including params.
 */
data class SSWGData(
    val beginTime: Any,
    val children: Any,
    val createBy: Any,
    val createTime: Any,
    val endTime: Any,
    val params: SSWGParams,
    val parentId: Long,
    val parentWgmc: String,
    val pid: Any,
    val remark: Any,
    val searchValue: Any,
    val status: Any,
    val updateBy: Any,
    val updateTime: Any,
    val wgId: Long,
    val wgIds: Any,
    val wgjb: String,
    val wgmc: String,
    val wgszqydm: Any,
    val wgwybm: String,
    val wgyId: Any,
    val wgyName: Any,
    val wgzId: Any,
    val wgzName: Any
)
