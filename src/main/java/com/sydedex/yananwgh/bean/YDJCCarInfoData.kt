/*
 * Holds five String fields of one entry, compared by value as a data class.
 */
package com.sydedex.yananwgh.bean

data class YDJCCarInfoData(
    val CLPP: String,
    val CPHM: String,
    val TIME: String,
    val ljcq: String,
    val NAME: String
)
