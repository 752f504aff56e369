/*
 * Immutable pairing of an integer code with a message string.
 */
package com.sydedex.yananwgh.bean

data class FknrBean(
    val code: Int,
    val msg: String
)
