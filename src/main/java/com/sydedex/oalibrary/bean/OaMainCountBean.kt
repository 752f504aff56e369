/*
 * Immutable holder wrapping the OaMainCountData counters together with the response metadata:
 * count, date, message, position, size, spent and type.
 */
package com.sydedex.oalibrary.bean

data class OaMainCountBean(
    val count: Int,
    val `data`: OaMainCountData,
    val date: String,
    val message: String,
    val position: Int,
    val size: Int,
    val spent: Int,
    val type: String
)
