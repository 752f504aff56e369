/*
 * Groups an integer code, a filePath and a msg string into one immutable value.
 */
package com.sydedex.yananwgh.bean

data class FileUpdateBean(
    val code: Int,
    val filePath: String,
    val msg: String
)
