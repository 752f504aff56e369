/*
 * Wraps a ClockRes payload together with a numeric code and a message.
 */
package com.sydedex.oalibrary.bean

data class OAClockBean(
    val code: Int,
    val msg: String,
    val data: ClockRes
)
