/*
 * Wraps a single DQAQI under `data`, alongside a status code and message.
 */
package com.sydedex.yananwgh.bean

data class DQAQIBean(
    val code: Int,
    val `data`: DQAQI,
    val msg: String
)
