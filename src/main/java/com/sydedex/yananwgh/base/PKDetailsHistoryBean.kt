/*
 * Wraps a response: an integer code, a list of Data records, and a message.
 */
package com.sydedex.yananwgh.base

data class PKDetailsHistoryBean(
    val code: Int,
    val `data`: List<Data>,
    val msg: String
)
