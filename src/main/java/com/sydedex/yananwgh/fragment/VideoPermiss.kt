/*
 * Holds a list of role id strings.
 */
package com.sydedex.yananwgh.fragment

data class VideoPermiss(
    val roleIds: List<String>
)
