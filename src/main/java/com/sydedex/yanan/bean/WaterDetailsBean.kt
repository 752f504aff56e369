/*
 * Wraps a list of WaterDetailsData entries together with a code and message.
 */
package com.sydedex.yanan.bean

data class WaterDetailsBean(
    val code: Int,
    val data: List<WaterDetailsData>,
    val msg: String
)
