/*
 * Holds one vote target record with an id, name and type string, while most other fields are typed
 * Any.
 */
package com.sydedex.oalibrary.bean

data class VoteDept(
    val beginTime: Any,
    val createBy: Any,
    val createTime: Any,
    val endTime: Any,
    val id: String,
    val name: String,
    val params: VoteParams,
    val personOrDeptId: Any,
    val remark: Any,
    val searchValue: Any,
    val type: String,
    val updateBy: Any,
    val updateTime: Any,
    val voteId: Any
)
