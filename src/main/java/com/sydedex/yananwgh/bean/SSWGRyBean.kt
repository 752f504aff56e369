/*
 * Pairs wgryId and userName with a wgId, all three kept as String.
 */
package com.sydedex.yananwgh.bean

data class SSWGRyBean(
    val wgryId: String,
    val userName: String,
    val wgId: String
)
