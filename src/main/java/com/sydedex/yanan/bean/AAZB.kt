/*
 * A response pairing a status code with a list of ZBListData.
 */
package com.sydedex.yanan.bean

data class AAZB(
    val code: Int,
    val data: List<ZBListData>
)
