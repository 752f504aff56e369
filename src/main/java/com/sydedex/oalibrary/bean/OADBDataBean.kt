/*
 * Carries a mutable list of OADBListData rows, plus total and pageNum, with code and message.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

data class OADBDataBean(
    val code: Int,
    val msg: String,
    val rows: MutableList<OADBListData>,
    val total: Int,
    val pageNum: Int
) : Serializable
