/*
 * Groups an Int named all, a dbRate kept as text, and Ao items.
 */
package com.sydedex.yananwgh.bean

data class Vo(
    val all: Int,
    val dbRate: String,
    val list: List<Ao>
)
