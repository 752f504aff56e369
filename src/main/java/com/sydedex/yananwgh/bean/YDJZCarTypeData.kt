/*
 * Holds one record's TIME, CPHM, TYPE and NAME, all as strings.
 */
package com.sydedex.yananwgh.bean

data class YDJZCarTypeData(
    val TIME: String,
    val CPHM: String,
    val TYPE: String,
    val NAME: String
)
