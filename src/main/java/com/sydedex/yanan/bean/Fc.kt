/*
 * Holds three strings and the Int isCb; equality compares all four fields.
 */
package com.sydedex.yanan.bean

data class Fc(
    val dev_type: String,
    val devid: String,
    val isCb: Int,
    val lname: String
)
