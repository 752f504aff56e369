/*
 * Serializable record holding a list of children, one string and three integer fields.
 */
package com.sydedex.yananwgh.fragment

import java.io.Serializable

data class GfVideoDataData(
    val children: List<GfVideoDataChildren>,
    val jklx: String,
    val jksl: Int,
    val qysl: Int,
    val sbsl: Int,
): Serializable
