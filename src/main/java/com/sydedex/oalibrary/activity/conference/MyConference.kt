/*
 * One meeting record from the meeting list response. Every field is kept as a plain string,
 * including the dates, status, budget and person lists.
 */
package com.sydedex.oalibrary.activity.conference

data class MyConference(
    val mettingName: String,
    val createBy: String,
    val createTime: String,
    val remark: String,
    val meetingroomId: String,
    val dept:String,
    val startDate: String,
    val endDate: String,
    val address: String,
    val sop: String,
    val costBudget: String,
    val status: String,
    val attendPersonList: String,
    val andPersonList: String
)
