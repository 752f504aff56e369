/*
 * Immutable record of seven string fields, made Serializable so instances can go through Java
 * object serialization.
 */
package com.sydedex.yananwgh.bean

import java.io.Serializable

data class F(
    val CORP_NAME: String,
    val DEVID: String,
    val DEV_TYPE: String,
    val ISCB: String,
    val LNAME: String,
    val MN: String,
    val WRWMC: String
) : Serializable
