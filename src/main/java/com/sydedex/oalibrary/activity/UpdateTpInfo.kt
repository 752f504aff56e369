/*
 * Answers from the web page, sent through the service's saveData call.
 */
package com.sydedex.oalibrary.activity

data class UpdateTpInfo(
    val voteId: String,
    val voteUserId: String,
    val submitDataList: MutableList<SubmitDataInfo>
)
