/*
 * Bundles a list of FSuccess entries with fileUrls and fileNames strings.
 */
package com.sydedex.oalibrary.bean

data class FSuccessData(
    val fileUrls: String,
    val detail: List<FSuccess>,
    val fileNames: String
)
