/*
 * Immutable response pairing a status code and message with a list of TQyjData entries.
 */
package com.sydedex.yjlibrary.bean

data class TQBean(
    val code: Int,
    val `data`: List<TQyjData>,
    val msg: String
)
