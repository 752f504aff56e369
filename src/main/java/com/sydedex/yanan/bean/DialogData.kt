/*
 * Bundles one DialogCorpInfo with two integer counts and a type string.
 */
package com.sydedex.yanan.bean

data class DialogData(
    val cbpkNum: Int,
    val corpInfo: DialogCorpInfo,
    val pkNum: Int,
    val pkType: String
)
