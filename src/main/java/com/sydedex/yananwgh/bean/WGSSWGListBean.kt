/*
 * Uses the same code, data and msg shape, with data typed as a list of SSWGData.
 */
package com.sydedex.yananwgh.bean

data class WGSSWGListBean(
    val code: Int,
    val data: List<SSWGData>,
    val msg: String
)
