/*
 * Pairs a wgryId with a wgjb, both held as plain Strings.
 */
package com.sydedex.yananwgh.bean

data class WGJBBean(
    val wgryId: String,
    val wgjb: String
)
