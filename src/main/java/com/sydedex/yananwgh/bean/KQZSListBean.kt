/*
 * Response wrapper pairing a status code and message with a list of KQZSData entries.
 */
package com.sydedex.yananwgh.bean

data class KQZSListBean(
    val code: Int,
    val `data`: List<KQZSData>,
    val msg: String
)
