/*
 * Wraps a response holding a status code, a YDJCSBCountData list and a message.
 */
package com.sydedex.yananwgh.bean

data class YDJCSBCountBean(
    val code: Int,
    val data: List<YDJCSBCountData>,
    val msg: String
)
