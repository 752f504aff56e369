/*
 * Immutable row of seven String fields plus Int month, pkid and year; nothing here validates any
 * value.
 */
package com.sydedex.yananwgh.bean

public data class HbkbRow(
    val createTime: String,
    val fileName: String,
    val fileNikeNake: String,
    val fileSuffix: String,
    val fileType: String,
    val kblx: String,
    val month: Int,
    val pkid: Int,
    val url: String,
    val year: Int
)
