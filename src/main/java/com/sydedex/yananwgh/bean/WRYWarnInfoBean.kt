/*
 * Wraps a list of WRYWarnInfoData with a status code and a message.
 */
package com.sydedex.yananwgh.bean

data class WRYWarnInfoBean(
    val code: Int,
    val data: List<WRYWarnInfoData>,
    val msg: String
)
