/*
 * Request body for voteSave, where TpWebActivity always sends "APP" as voteMethod.
 */
package com.sydedex.oalibrary.activity

data class VoteInfo(
    val voteId: String,
    val voteMethod: String,
    val voteUserId: String
)
