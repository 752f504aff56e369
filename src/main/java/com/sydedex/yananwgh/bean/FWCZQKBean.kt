/*
 * Carries an integer code, a msg string and a list of CZQKData entries together.
 */
package com.sydedex.yananwgh.bean

data class FWCZQKBean(
    val code: Int,
    val `data`: List<CZQKData>,
    val msg: String
)
