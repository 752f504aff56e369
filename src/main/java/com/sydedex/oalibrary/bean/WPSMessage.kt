/*
 * Pairs an integer state with a title string as one value.
 */
package com.sydedex.oalibrary.bean

data class WPSMessage(
    val state: Int,
    val title: String
)
