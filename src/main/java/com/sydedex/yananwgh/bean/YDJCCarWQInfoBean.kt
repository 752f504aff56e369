/*
 * Pairs an Int code, a String message and a data list with a single jbxx object.
 */
package com.sydedex.yananwgh.bean

data class YDJCCarWQInfoBean(
    val code: Int,
    val data: List<YDJCCarWQInfoData>,
    val jbxx: YDJCCarInfoData,
    val msg: String
)
