/*
 * Pairs a status code and message with a single YDYYGVo value.
 */
package com.sydedex.yananwgh.bean

data class YDYYGBean(
    val code: Int,
    val msg: String,
    val vo: YDYYGVo
)
