/*
 * Wraps one WGInfoData payload together with an Int code and a msg.
 */
package com.sydedex.yananwgh.bean

data class WGInfoBean(
    val code: Int,
    val data: WGInfoData,
    val msg: String
)
