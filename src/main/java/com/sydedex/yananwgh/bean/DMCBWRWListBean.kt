/*
 * Wraps a list of DMCBWData records with a status code and message.
 */
package com.sydedex.yananwgh.bean

data class DMCBWRWListBean(
    val code: Int,
    val data: List<DMCBWData>,
    val msg: String
)
