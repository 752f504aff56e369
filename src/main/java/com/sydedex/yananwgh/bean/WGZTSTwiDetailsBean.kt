/*
 * Immutable result wrapper with a status code, message and one TSTwoData value.
 */
package com.sydedex.yananwgh.bean

data class WGZTSTwiDetailsBean(
    val code: Int,
    val `data`: TSTwoData,
    val msg: String
)
