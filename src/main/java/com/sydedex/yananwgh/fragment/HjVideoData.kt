/*
 * Groups HjVideoChildren entries with one integer and one string field.
 */
package com.sydedex.yananwgh.fragment

data class HjVideoData(
    val children: List<HjVideoChildren>,
    val jkdsl: Int,
    val jklx: String
)
