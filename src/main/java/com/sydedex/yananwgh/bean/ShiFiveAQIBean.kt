/*
 * Pairs an integer code and a message string with a list of FiveAQIData entries.
 */
package com.sydedex.yananwgh.bean

data class ShiFiveAQIBean(
    val code: Int,
    val `data`: List<FiveAQIData>,
    val msg: String
)
