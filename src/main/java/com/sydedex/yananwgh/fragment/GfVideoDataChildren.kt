/*
 * One tree level with a title, three Int counts and GfVideoDataChildrenX nodes; being Serializable
 * requires every nested child class to be Serializable too.
 */
package com.sydedex.yananwgh.fragment

import java.io.Serializable

data class GfVideoDataChildren(
    val children: List<GfVideoDataChildrenX>,
    val jksl: Int,
    val qysl: Int,
    val sbsl: Int,
    val title: String
) : Serializable
