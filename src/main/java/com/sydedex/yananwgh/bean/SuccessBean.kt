/*
 * Holds only an integer code and a message string, both required at construction.
 */
package com.sydedex.yananwgh.bean

data class SuccessBean(
    val code: Int,
    val msg: String
)
