/*
 * Wraps a response code and message around a list of TQyjData entries.
 */
package com.sydedex.yjlibrary.bean

data class YJYAMainBean(
    val code: Int,
    val `data`: List<TQyjData>,
    val msg: String
)
