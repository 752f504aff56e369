/*
 * Immutable result wrapper with a status code, message and one TSDetailsData value.
 */
package com.sydedex.yananwgh.bean

data class WGZTSDetailsBean(
    val code: Int,
    val `data`: TSDetailsData,
    val msg: String
)
