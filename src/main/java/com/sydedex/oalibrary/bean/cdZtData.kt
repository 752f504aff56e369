/*
 * Holds two counts, both kept as strings rather than numbers.
 */
package com.sydedex.oalibrary.bean

data class cdZtData(
    val ZTCOUNT: String,
    val CDCOUNT: String
)
