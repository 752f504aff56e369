/*
 * Pairs an integer code and message with a list of QYPKXZData items.
 */
package com.sydedex.yananwgh.bean

data class QYPKXZBean(
    val code: Int,
    val `data`: List<QYPKXZData>,
    val msg: String
)
