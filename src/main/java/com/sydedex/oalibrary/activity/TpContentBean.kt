/*
 * Holds one vote entry from the voteUserList rows; every field, including status, is a string.
 */
package com.sydedex.oalibrary.activity

data class TpContentBean(
    val createTime: String,
    val id: String,
    val title: String,
    val status: String,
    val startDate: String,
    val endDate: String,
    val type: String,
    val notice: String,
    val voters: String,
    val voteUserStatus: String,
    val goodCountLimit: String

)
