/*
 * Holds one row of values as an immutable record that Java object serialization can write and read
 * back whole.
 */
package com.sydedex.yjlibrary.bean

import java.io.Serializable

/**
 * Equality, hashing, toString and copy cover every constructor property. The Any fields take any
 * non-null value, but serializing the row throws NotSerializableException if one of those values
 * is not itself Serializable.
 */
data class WXPKRow(
    val aaid: Int,
    val bm: String,
    val casno: String,
    val dhjdyx: String,
    val dlxlbtfhbj: Any,
    val dlxljjglbj: Any,
    val dlxlyjfhbj: Any,
    val dwmc: Any,
    val envElementsdegreetParameter: Any,
    val fzl: String,
    val fzs: String,
    val gbbh: String,
    val hjbz: String,
    val isPage: Any,
    val islike: Any,
    val lb: String,
    val md: String,
    val qyid: Any,
    val rd: String,
    val rjx: String,
    val safeLevel: Any,
    val safend: Any,
    val slxlbtfhbj: Any,
    val slxljjglbj: Any,
    val slxlyjfhbj: Any,
    val sysjcff: String,
    val txt: Any,
    val wdx: String,
    val wg: String,
    val wgyxz: String,
    val wxbj: String,
    val xcyjjcff: String,
    val yjclcaff: String,
    val ywmc: String,
    val zqy: String,
    val zwmc: String,
    val zyyt: String
) : Serializable
