/*
 * Holds a response made of an integer code, a CLCData payload and a message string.
 */
package com.sydedex.yananwgh.bean

data class MainQYCLCTJBean(
    val code: Int,
    val data: CLCData,
    val msg: String
)
