/*
 * Wraps a status code, a message and a list of DQHistoryData entries.
 */
package com.sydedex.yananwgh.bean

data class DQHistoryListBean(
    val code: Int,
    val `data`: List<DQHistoryData>,
    val msg: String
)
