/*
 * Immutable record of five Int values, with equality, hashing and copy coming from the data class.
 */
package com.sydedex.yananwgh.bean

data class CBWRWData(
    val AD: Int,
    val HXXYL: Int,
    val PH: Int,
    val ZD: Int,
    val ZL: Int
)
