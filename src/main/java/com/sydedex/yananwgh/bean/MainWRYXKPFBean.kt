/*
 * Holds a response made of an integer code, a WRYXKData payload and a message string.
 */
package com.sydedex.yananwgh.bean

data class MainWRYXKPFBean(
    val code: Int,
    val data: WRYXKData,
    val msg: String
)
