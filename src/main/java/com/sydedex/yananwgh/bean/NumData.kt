/*
 * Groups three integer counts; equality and copy cover all three.
 */
package com.sydedex.yananwgh.bean

data class NumData(
    val CFCOUNT: Int,
    val JYCOUNT: Int,
    val YSCOUNT: Int
)
