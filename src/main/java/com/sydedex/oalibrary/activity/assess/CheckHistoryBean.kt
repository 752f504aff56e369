/*
 * Holds one user's department, post and name alongside a list of CheckHistoryDetails records.
 */
package com.sydedex.oalibrary.activity.assess

data class CheckHistoryBean(
    val dbcs: String,
    val deptName: String,
    val data: List<CheckHistoryDetails>,
    val postName: String,
    val userName: String,
    val zkhcs: String,
    val wdbcs: String
)
