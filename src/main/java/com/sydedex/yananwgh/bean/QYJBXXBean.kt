/*
 * Wraps a response with a numeric status, a message and a QYJBXXData list.
 */
package com.sydedex.yananwgh.bean

data class QYJBXXBean(
    val status: Int,
    val msg: String,
    val data: List<QYJBXXData>
)
