/*
 * Wraps a status code and msg around a list of WaterHistoryData entries.
 */
package com.sydedex.yananwgh.bean

data class WaterHistoryListBean(
    val code: Int,
    val data: List<WaterHistoryData>,
    val msg: String
)
