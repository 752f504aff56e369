/*
 * Pairs an integer code and a message with an AssessNumVo payload.
 */
package com.sydedex.oalibrary.bean

data class AssessNumBean(
    val code: Int,
    val msg: String,
    val vo: AssessNumVo
)
