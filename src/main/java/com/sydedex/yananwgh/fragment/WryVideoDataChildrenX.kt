/*
 * Bottom level of the tree, holding a title and jkdsl as text.
 */
package com.sydedex.yananwgh.fragment

data class WryVideoDataChildrenX(
    val jkdsl: String,
    val title: String
)
