/*
 * Wraps a YCMainData payload with an Int code and a message.
 */
package com.sydedex.yananwgh.bean

data class YCMainBean(
    val code: Int,
    val data: YCMainData,
    val msg: String
)
