/*
 * Wraps a status code, a message and a list of DQData station readings.
 */
package com.sydedex.yananwgh.bean

data class DQBean(
    val code: Int,
    val `data`: List<DQData>,
    val msg: String
)
