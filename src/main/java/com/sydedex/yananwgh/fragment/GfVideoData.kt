/*
 * Root of a nested tree: code, msg and a list of GfVideoDataData nodes.
 */
package com.sydedex.yananwgh.fragment

data class GfVideoData(
    val code: Int,
    val data: List<GfVideoDataData>,
    val msg: String
)
