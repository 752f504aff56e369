/*
 * Tree node holding flags, identifiers and a non-null list of ChildrenX entries, which carry the
 * same fields minus children.
 */
package com.sydedex.yananwgh.bean

data class Children(
    val checked: Boolean,
    val children: List<ChildrenX>,
    val id: String,
    val name: String,
    val open: Boolean,
    val pId: String,
    val wgjb: Int,
    val wgwybm: String
)
