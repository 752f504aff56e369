/*
 * Pairs a YDJCCarJGInfoData list with one YDJCCarInfoData, jbxx, plus an integer code and a
 * message.
 */
package com.sydedex.yananwgh.bean

data class YDJCCarJGInfoBean(
    val code: Int,
    val data: List<YDJCCarJGInfoData>,
    val jbxx: YDJCCarInfoData,
    val msg: String
)
