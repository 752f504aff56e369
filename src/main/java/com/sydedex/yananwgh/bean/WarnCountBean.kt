/*
 * Groups an Int code, a WarnCountData payload and a message string.
 */
package com.sydedex.yananwgh.bean

data class WarnCountBean(
    val code: Int,
    val `data`: WarnCountData,
    val msg: String
)
