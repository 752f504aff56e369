/*
 * Middle level of the tree: a titled node holding WryVideoDataChildrenX leaves.
 */
package com.sydedex.yananwgh.fragment

data class WryVideoDataChildren(
    val children: List<WryVideoDataChildrenX>,
    val jkdsl: Int,
    val title: String
)
