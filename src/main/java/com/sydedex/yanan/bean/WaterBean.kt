/*
 * Wraps a single wwData value together with a numeric code and message.
 */
package com.sydedex.yanan.bean

data class WaterBean(
    val code: Int,
    val data: wwData,
    val msg: String
)
