/*
 * Response wrapper with a status code, a message and a list of WryVideoDataData groups.
 */
package com.sydedex.yananwgh.fragment

data class WryVideoData(
    val code: Int,
    val data: List<WryVideoDataData>,
    val msg: String
)
