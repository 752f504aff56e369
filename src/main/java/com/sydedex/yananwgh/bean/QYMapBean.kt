/*
 * Wraps an integer code and message string around a list of QYData entries.
 */
package com.sydedex.yananwgh.bean

data class QYMapBean(
    val code: Int,
    val `data`: List<QYData>,
    val msg: String
)
