/*
 * Carries a single wgryId string.
 */
package com.sydedex.yananwgh.bean

data class XjListGetBean(
    val wgryId: String
)
