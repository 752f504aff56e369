/*
 * Wraps a response code and message around a list of Data entries.
 */
package com.sydedex.yjlibrary.bean

data class YJJGListBean(
    val code: Int,
    val `data`: List<Data>,
    val msg: String
)
