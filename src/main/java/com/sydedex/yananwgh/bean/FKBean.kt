/*
 * Immutable pair of an rwId and an approveResult string, compared by value.
 */
package com.sydedex.yananwgh.bean

data class FKBean(
    val rwId: String,
    val approveResult: String
)
