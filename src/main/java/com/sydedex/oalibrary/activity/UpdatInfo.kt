/*
 * Submit payload from the web page, with vote identifiers and the answers to save.
 */
package com.sydedex.oalibrary.activity

data class UpdatInfo(
    val voteId: String,
    val voteUserId: String,
    val data: UpdateTpInfo
)
