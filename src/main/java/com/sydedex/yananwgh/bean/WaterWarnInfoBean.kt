/*
 * Pairs an integer code and a msg string with a list of WaterWarnInfoData entries.
 */
package com.sydedex.yananwgh.bean

data class WaterWarnInfoBean(
    val code: Int,
    val data: List<WaterWarnInfoData>,
    val msg: String
)
