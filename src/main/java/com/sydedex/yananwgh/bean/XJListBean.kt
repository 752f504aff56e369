/*
 * Pairs two string values, wgId and yearMonth, in one immutable data class.
 */
package com.sydedex.yananwgh.bean

data class XJListBean(
    val wgId: String,
    val yearMonth: String,
)
