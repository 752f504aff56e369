/*
 * Holds one page of VoteRow entries with code, message, page number and total.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

data class VoteListBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<VoteRow>,
    val total: Int
):Serializable
