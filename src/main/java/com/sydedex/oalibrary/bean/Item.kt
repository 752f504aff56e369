/*
 * Holds one vote item as an immutable data class; several fields are typed Any, so they accept any
 * non-null value.
 */
package com.sydedex.oalibrary.bean

/**
 * The vote count is an Int, but proportion is kept as text.
 */
data class Item(
    val beginTime: Any,
    val createBy: Any,
    val createTime: String,
    val curVoteNum: Int,
    val endTime: Any,
    val id: String,
    val itemName: String,
    val params: VoteParamsXX,
    val remark: Any,
    val searchValue: Any,
    val updateBy: Any,
    val updateTime: Any,
    val voteId: String,
    val proportion: String
)
