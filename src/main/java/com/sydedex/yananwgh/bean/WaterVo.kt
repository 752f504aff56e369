/*
 * Groups an integer all, a dbRate held as a String and a list of WaterAo items; nothing checks all
 * against the list size.
 */
package com.sydedex.yananwgh.bean

data class WaterVo(
    val all: Int,
    val dbRate: String,
    val list: List<WaterAo>
)
