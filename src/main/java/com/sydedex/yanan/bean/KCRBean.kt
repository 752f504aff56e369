/*
 * Pairs an integer code and msg text with a list of KCRData items.
 */
package com.sydedex.yanan.bean

data class KCRBean(
    val code: Int,
    val data: List<KCRData>,
    val msg: String
)
