/*
 * Holds one status string in a data class with value-based equality and copy.
 */
package com.sydedex.oalibrary.bean

data class ClockRes(
    val status: String,
)
