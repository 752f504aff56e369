/*
 * Holds one token record; all fields are non-null and compared by value.
 */
package com.sydedex.yjlibrary.bean

data class GETTokenRow(
    val aid: Int,
    val createTime: String,
    val id: String,
    val status: Int,
    val token: String,
    val userid: Int
)
