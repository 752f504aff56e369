/*
 * Immutable record of nine non-null fields, seven Strings and the Ints USERID and WGRYID, compared
 * and copied by value.
 */
package com.sydedex.yananwgh.bean

data class Wgry(
    val GENDER: String,
    val PHONE: String,
    val RYLX: String,
    val USERID: Int,
    val USERNAME: String,
    val WGJB: String,
    val WGMC: String,
    val WGRYID: Int,
    val WGWYBM: String
)
