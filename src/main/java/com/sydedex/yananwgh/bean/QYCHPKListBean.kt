/*
 * Wraps a response with a numeric code, a message and a QYCBData list.
 */
package com.sydedex.yananwgh.bean

data class QYCHPKListBean(
    val code: Int,
    val data: List<QYCBData>,
    val msg: String
)
