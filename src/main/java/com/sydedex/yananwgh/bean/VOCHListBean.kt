/*
 * Wraps a numeric code and a message around a list of VOCHListData rows.
 */
package com.sydedex.yananwgh.bean

data class VOCHListBean(
    val code: Int,
    val `data`: List<VOCHListData>,
    val msg: String
)
