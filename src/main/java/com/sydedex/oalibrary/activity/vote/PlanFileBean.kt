/*
 * Describes one file attached to a work summary; fileUrl is what gets opened.
 */
package com.sydedex.oalibrary.activity.vote

data class PlanFileBean(
    val fileUrl: String,
    val fileType: String,
    val fileSuffix: String,
    val originalFileName: String
)
