/*
 * Groups an Int code, a String msg and a DQAQIBean payload.
 */
package com.sydedex.yananwgh.bean

data class EventMessageBean(
    val code: Int,
    val data: DQAQIBean,
    val msg: String
)
