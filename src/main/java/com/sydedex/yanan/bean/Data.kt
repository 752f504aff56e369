/*
 * Holds three integer counts, KCJLS, LJZFCS and WXBLS, with no logic.
 */
package com.sydedex.yanan.bean

data class Data(
    val KCJLS: Int,
    val LJZFCS: Int,
    val WXBLS: Int
)
