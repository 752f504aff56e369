/*
 * Wraps a list response: status code, total count, YDJZListData rows and message.
 */
package com.sydedex.yananwgh.bean

data class YDJCListBean(
    val code: Int,
    val total: Int,
    val rows: List<YDJZListData>,
    val msg: String
)
