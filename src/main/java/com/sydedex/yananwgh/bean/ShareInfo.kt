/*
 * Five non-null string fields, so every one must be supplied at construction.
 */
package com.sydedex.yananwgh.bean

data class ShareInfo(
        val title: String,
        val content: String,
        val url: String,
        val image: String,
        val from: String
)
