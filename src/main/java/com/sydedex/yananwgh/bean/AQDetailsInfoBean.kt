/*
 * Response wrapper: a status code, a message and the detail payload.
 */
package com.sydedex.yananwgh.bean

data class AQDetailsInfoBean(
    val code: Int,
    val data: AQDetailsInfoData,
    val msg: String
)
