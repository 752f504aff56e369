/*
 * Wraps one YLDBLData in the field data, with status code and message.
 */
package com.sydedex.yananwgh.bean

data class YLTSDBBean(
    val code: Int,
    val `data`: YLDBLData,
    val msg: String
)
