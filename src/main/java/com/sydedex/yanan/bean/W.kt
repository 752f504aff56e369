/*
 * Immutable record with two device strings, the integer isCb and lname.
 */
package com.sydedex.yanan.bean

data class W(
    val dev_type: String,
    val devid: String,
    val isCb: Int,
    val lname: String
)
