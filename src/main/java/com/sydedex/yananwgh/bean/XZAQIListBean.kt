/*
 * Holds a response: an Int code, a message, and a mutable list of XZAQIData entries.
 */
package com.sydedex.yananwgh.bean

data class XZAQIListBean(
    val code: Int,
    val msg: String,
    val data: MutableList<XZAQIData>
)
