/*
 * Holds an integer code, a message and a list of DQData records.
 */
package com.sydedex.yanan.bean

data class DQBean(
    val code: Int,
    val `data`: List<DQData>,
    val msg: String
)
