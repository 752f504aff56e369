/*
 * Wraps a response: a numeric code, a message, and a list of Data items.
 */
package com.sydedex.yanan.bean

data class ZfjlTotBean(
    val code: Int,
    val data: List<Data>,
    val msg: String
)
