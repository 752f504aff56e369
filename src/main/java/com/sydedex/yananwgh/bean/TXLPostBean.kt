/*
 * Carries a single non-null wgId string, which the constructor requires.
 */
package com.sydedex.yananwgh.bean

data class TXLPostBean(
    val wgId: String
)
