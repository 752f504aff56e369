/*
 * Same shape as WaterHistoryListBean, but its list holds WaterInfosData entries instead.
 */
package com.sydedex.yananwgh.bean

data class WaterInfosBean(
    val code: Int,
    val data: List<WaterInfosData>,
    val msg: String
)
