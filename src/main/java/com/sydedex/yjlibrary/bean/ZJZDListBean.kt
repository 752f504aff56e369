/*
 * Wraps a ZJZDData payload with an Int code and a msg string.
 */
package com.sydedex.yjlibrary.bean

data class ZJZDListBean(
    val code: Int,
    val data: ZJZDData,
    val msg: String
)
