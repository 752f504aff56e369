/*
 * Groups an Int code, a message string and a Vo field, all read-only.
 */
package com.sydedex.yananwgh.bean

data class WaterDBBean(
    val code: Int,
    val msg: String,
    val vo: Vo
)
