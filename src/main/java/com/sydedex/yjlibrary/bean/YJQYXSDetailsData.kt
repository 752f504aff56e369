/*
 * Holds one record's values in an immutable data class that implements Serializable, so Java
 * object serialization can write and read back the whole object.
 */
package com.sydedex.yjlibrary.bean

import java.io.Serializable

/**
 * Every property is non-null with no default, so callers must supply all of them, and equals,
 * hashCode and copy cover all of them. Serialization fails unless the Any values and the
 * gdyInfoCountry value are serializable too.
 */
data class YJQYXSDetailsData(
    val areacode: Any,
    val bjr: String,
    val bjrdh: Any,
    val bjsh: String,
    val czdwid: Any,
    val fileString: String,
    val filesArray: List<String>,
    val gcms: Any,
    val gdyInfoCountry: gdyInfoCountry,
    val isPg: Any,
    val istz: Any,
    val isya: Any,
    val jbqk: Any,
    val jcdwid: Any,
    val jd: String,
    val jjr: Any,
    val kzcsms: String,
    val pkid: Int,
    val qxqk: String,
    val qyid: Any,
    val qzhg: String,
    val sgdj: String,
    val sgmc: String,
    val sgnr: Any,
    val sjdz: String,
    val status: Int,
    val updatetime: String,
    val wd: String,
    val whps: List<Int>,
    val wjqkms: String,
    val wrws: String,
    val yjzhry: Any,
    val yjzhrydh: Any,
    val wrwtype: String,
    val dept: String,
    val lv: String,
    val xybgzjh: String,
    val casno: String,
    val qymc: String,
    val xzcfqk: String,
    val stshpcqk: String,
    val remark: String,
    val yyfx: String

) : Serializable
