/*
 * Holds one page of MessageData rows plus total, page number, code and message.
 */
package com.sydedex.yananwgh.bean

data class MessageBean(
    val msg: String,
    val total: Int,
    val code: Int,
    val rows: List<MessageData>,
    val pageNum: Int
)
