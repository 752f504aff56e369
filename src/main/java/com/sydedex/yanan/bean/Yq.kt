/*
 * Holds four read-only values: three Strings plus the Int isCb.
 */
package com.sydedex.yanan.bean

data class Yq(
    val dev_type: String,
    val devid: String,
    val isCb: Int,
    val lname: String
)
