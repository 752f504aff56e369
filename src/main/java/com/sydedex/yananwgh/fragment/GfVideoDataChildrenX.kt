/*
 * Next tree level down; unlike its parent, jksl is a String here and qysl is absent.
 */
package com.sydedex.yananwgh.fragment

import java.io.Serializable

data class GfVideoDataChildrenX(
    val children: List<GfVideoDataChildrenXX>,
    val jksl: String,
    val sbsl: Int,
    val title: String
) : Serializable
