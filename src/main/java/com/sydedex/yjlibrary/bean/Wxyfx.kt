/*
 * Holds six string values as immutable data class properties, three for air and three for water.
 */
package com.sydedex.yjlibrary.bean

data class Wxyfx(
    val airJD: String,
    val airYB: String,
    val airZD: String,
    val waterJD: String,
    val waterYB: String,
    val waterZD: String
)
