/*
 * Holds two read-only String fields that equality and copy compare by value.
 */
package com.sydedex.yananwgh.bean

data class WarnCountData(
        val JQTYJSL: String,
        val JYTYJSL: String
)
