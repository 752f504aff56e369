/*
 * Immutable pair of two non-null Strings, NAME and NUM, compared by value.
 */
package com.sydedex.yjlibrary.bean

data class Top(
    val NAME: String,
    val NUM: String
)
