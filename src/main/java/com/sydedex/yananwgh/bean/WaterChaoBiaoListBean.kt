/*
 * Wraps an Int code, a msg string and a list of WaterChaoBiaoData records.
 */
package com.sydedex.yananwgh.bean

data class WaterChaoBiaoListBean(
    val code: Int,
    val data: List<WaterChaoBiaoData>,
    val msg: String
)
