/*
 * Holds an integer code, a message and a list of TwoWgData entries under the data property.
 */
package com.sydedex.yananwgh.bean

data class TwoWGLeevlBean(
    val code: Int,
    val data: List<TwoWgData>,
    val msg: String
)
