/*
 * Wraps a QYData list with an Int code and msg; unlike QYData, not Serializable.
 */
package com.sydedex.yanan.bean

data class QYMapBean(
    val code: Int,
    val data: List<QYData>,
    val msg: String
)
