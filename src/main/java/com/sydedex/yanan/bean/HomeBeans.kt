/*
 * Pairs a code and message with one HomeDatas object rather than a list.
 */
package com.sydedex.yanan.bean

data class HomeBeans(
    val code: Int,
    val `data`: HomeDatas,
    val msg: String
)
