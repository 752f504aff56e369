/*
 * Wraps a response code with a list of ZBData stream entries.
 */
package com.sydedex.yanan.bean

data class ZBListBean(
    val code: Int,
    val data: List<ZBData>

)
