/*
 * Record linking a person and department to one check item and its vote items.
 */
package com.sydedex.oalibrary.activity

/**
 * Only isYouXiu can change after construction; it starts false and still counts in equals and
 * hashCode.
 */
data class VoteProjectObject(
    val checkItemId: String, val checkItemName: String,
    val deptName: String, val id: String,
    val objId: String, val personName: String,
    var isYouXiu: Boolean = false,
    val voteItemList: List<VoteItem>
)
