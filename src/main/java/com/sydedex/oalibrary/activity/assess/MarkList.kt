/*
 * Holds one scoring item: its weight, content text and id.
 */
package com.sydedex.oalibrary.activity.assess

data class MarkList(
    val weights: Double,
    val content: String,
    val id: String
)
