/*
 * Holds a code, a count, a message and a list of WaterPKData entries.
 */
package com.sydedex.yananwgh.bean

data class WaterPKBean(
    val code: Int,
    val count: Int,
    val data: List<WaterPKData>,
    val msg: String
)
