/*
 * Pairs a file URL with a file id as immutable strings.
 */
package com.sydedex.oalibrary.bean

data class FBSuccess(
    val fileUrl: String,
    val fileId: String
)
