/*
 * Carries one string of file URLs together with a list of FBSuccess entries.
 */
package com.sydedex.oalibrary.bean

data class upFBSuccessData(
    val fileUrls: String,
    val detail: List<FBSuccess>
)
