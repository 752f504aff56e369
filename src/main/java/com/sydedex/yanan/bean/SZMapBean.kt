/*
 * Wraps a list of SZMapData entries together with a status code and message.
 */
package com.sydedex.yanan.bean

data class SZMapBean(
    val code: Int,
    val `data`: List<SZMapData>,
    val msg: String
)
