/*
 * Pairs a response code and msg with a single JCZVo value vo.
 */
package com.sydedex.yananwgh.bean

data class YDYNumBean(
    val code: Int,
    val msg: String,
    val vo: JCZVo
)
