/*
 * Uses the same shape again; data is a non-null List of WGXQData, as declared.
 */
package com.sydedex.yananwgh.bean

data class WGXQBean(
    val code: Int,
    val data: List<WGXQData>,
    val msg: String
)
