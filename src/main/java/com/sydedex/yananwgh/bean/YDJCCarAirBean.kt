/*
 * Holds one response: an integer code, a message and a list of YDJCCarAirData records.
 */
package com.sydedex.yananwgh.bean

data class YDJCCarAirBean(
    val code: Int,
    val data: List<YDJCCarAirData>,
    val msg: String
)
