/*
 * Pairs an integer code and a message with a list of OneWgData entries.
 */
package com.sydedex.yananwgh.bean

data class OneWGLeelvBean(
    val code: Int,
    val `data`: List<OneWgData>,
    val msg: String
)
