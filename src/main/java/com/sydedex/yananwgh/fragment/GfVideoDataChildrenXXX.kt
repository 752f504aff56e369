/*
 * Leaf of the tree, with no children list, only a title and a url string.
 */
package com.sydedex.yananwgh.fragment

import java.io.Serializable

data class GfVideoDataChildrenXXX(
    val title: String,
    val url: String
) : Serializable
