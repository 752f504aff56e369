/*
 * Holds a response made of an integer code, a QYTJData payload and a message string.
 */
package com.sydedex.yananwgh.bean

data class MainQYSLTJBean(
    val code: Int,
    val data: QYTJData,
    val msg: String
)
