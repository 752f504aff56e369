/*
 * Top level of the tree, holding WryVideoDataChildren nodes plus jkdsl and jklx.
 */
package com.sydedex.yananwgh.fragment

data class WryVideoDataData(
    val children: List<WryVideoDataChildren>,
    val jkdsl: Int,
    val jklx: String
)
