/*
 * Holds the Int counts and Double hgl nested as YDYJCBean's data field.
 */
package com.sydedex.yananwgh.bean

data class YDYJCData(
    val byyzl: Int,
    val byzls: Int,
    val cjhg: Int,
    val drjc: Int,
    val fjhg: Int,
    val hgl: Double,
    val jcjg: Int,
    val jczs: Int
)
