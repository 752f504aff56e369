/*
 * Pairs an integer code and message with a list of HomeData items.
 */
package com.sydedex.yanan.bean

data class HomeBean(
    val code: Int,
    val `data`: List< HomeData> ,
    val msg: String
)
