/*
 * Wraps a response holding an integer code, a message and one Vo.
 */
package com.sydedex.oalibrary.bean

data class VoteDetailsBean(
    val code: Int,
    val msg: String,
    val vo: Vo
)
