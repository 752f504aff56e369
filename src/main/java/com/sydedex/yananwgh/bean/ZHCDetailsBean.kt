/*
 * Wraps a list of ZHCData records with a numeric code, count and message.
 */
package com.sydedex.yananwgh.bean

data class ZHCDetailsBean(
    val code: Int,
    val count: Int,
    val data: List<ZHCData>,
    val msg: String
)
