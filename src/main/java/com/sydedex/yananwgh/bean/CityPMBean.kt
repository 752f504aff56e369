/*
 * Immutable response holder pairing an integer code and message with one CityJbData payload.
 */
package com.sydedex.yananwgh.bean

data class CityPMBean(
    val code:Int,
    val data: CityJbData,
    val msg:String
)
