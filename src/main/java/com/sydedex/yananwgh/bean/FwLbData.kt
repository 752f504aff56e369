/*
 * Pairs a Float count with a name string, both read-only.
 */
package com.sydedex.yananwgh.bean

data class FwLbData(
    val CSLCOUNT: Float,
    val DIC_NAME: String
)
