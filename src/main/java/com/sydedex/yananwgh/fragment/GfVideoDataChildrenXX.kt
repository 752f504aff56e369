/*
 * Tree level holding only a title and a list of GfVideoDataChildrenXXX leaf nodes.
 */
package com.sydedex.yananwgh.fragment

import java.io.Serializable

data class GfVideoDataChildrenXX(
    val children: List<GfVideoDataChildrenXXX>,
    val title: String
) : Serializable
