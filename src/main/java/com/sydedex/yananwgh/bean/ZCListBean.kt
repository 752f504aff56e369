/*
 * Holds a corporation name with its wgId and type as strings; as a data class, instances compare
 * by value.
 */
package com.sydedex.yananwgh.bean

data class ZCListBean(
    val wgId: String,
    val corpName: String,
    val type: String
)
