/*
 * Plain data holder with two string fields, one of them title.
 */
package com.sydedex.yananwgh.fragment

data class HjVideoChildren(
    val jkdsl: String,
    val title: String
)
