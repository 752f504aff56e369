/*
 * Holds one file's name, URL and id as immutable strings.
 */
package com.sydedex.oalibrary.bean

data class FSuccess(
    val fileName: String,
    val fileUrl: String,
    val fileId: String
)
