/*
 * Immutable record of seven non-null String fields, compared by value as a data class.
 */
package com.sydedex.yananwgh.bean

data class Cb(
    val CORP_NAME: String,
    val DEVID: String,
    val DEV_TYPE: String,
    val ISCB: String,
    val LNAME: String,
    val MN: String,
    val WRWMC: String
)
