/*
 * Wraps a numeric code and a message around a list of VOCMapData items, using the same layout as
 * VOCHListBean.
 */
package com.sydedex.yananwgh.bean

data class VOCMapBean(
    val code: Int,
    val `data`: List<VOCMapData>,
    val msg: String
)
