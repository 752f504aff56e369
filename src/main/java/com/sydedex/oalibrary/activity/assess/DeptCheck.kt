/*
 * Wraps a response: message text, integer code and DeptCheckList rows.
 */
package com.sydedex.oalibrary.activity.assess

data class DeptCheck(
    val msg: String,
    val code: Int, //返回状态
    val rows: List<DeptCheckList>
)
