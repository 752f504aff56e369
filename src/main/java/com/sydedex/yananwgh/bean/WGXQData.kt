/*
 * Immutable data class holding three integer counts, and nothing ties TOTALCOUNT to the other two.
 */
package com.sydedex.yananwgh.bean

data class WGXQData(
    val DOINGCOUNT: Int,
    val ENDCOUNT: Int,
    val TOTALCOUNT: Int
)
