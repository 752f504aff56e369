/*
 * Wraps a response code and message around a single YJMainData object.
 */
package com.sydedex.yjlibrary.bean

data class YJMainTopBean(
    val code: Int,
    val data: YJMainData,
    val msg: String
)
