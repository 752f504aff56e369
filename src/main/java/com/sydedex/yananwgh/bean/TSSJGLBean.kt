/*
 * Wraps one TSSJData value together with an integer code and a message string.
 */
package com.sydedex.yananwgh.bean

data class TSSJGLBean(
    val code: Int,
    val `data`: TSSJData,
    val msg: String
)
