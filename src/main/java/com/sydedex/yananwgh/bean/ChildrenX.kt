/*
 * Carries the fields of Children without the children list, so nesting stops at this level.
 */
package com.sydedex.yananwgh.bean

data class ChildrenX(
    val checked: Boolean,
    val id: String,
    val name: String,
    val open: Boolean,
    val pId: String,
    val wgjb: Int,
    val wgwybm: String
)
