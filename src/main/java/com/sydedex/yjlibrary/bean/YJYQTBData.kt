/*
 * Holds one immutable record of named values, mixing strings, integers, an integer list and
 * untyped Any values, with no behaviour beyond what a data class and Serializable provide.
 */
package com.sydedex.yjlibrary.bean

import java.io.Serializable

/**
 * Being a data class, equals, hashCode, toString and copy use every constructor property. Java
 * serialization of an instance throws NotSerializableException at runtime if an Any field or whps
 * holds a non-serializable object.
 */
data class YJYQTBData(
        val areacode: Any,
        val bjr: String,
        val bjrdh: Any,
        val bjsh: String,
        val czdwid: Any,
        val fileString: String,
        val filesArray: Any,
        val gcms: Any,
        val gdyInfoCountry: Any,
        val isPg: Any,
        val istz: Any,
        val isya: Any,
        val jbqk: Any,
        val jcdwid: Any,
        val jd: String,
        val jjr: Any,
        val kzcsms: Any,
        val pkid: Int,
        val qxqk: String,
        val qyid: Any,
        val qzhg: Any,
        val sgdj: String,
        val sgmc: String,
        val sgnr: Any,
        val sjdz: String,
        val status: Int,
        val updatetime: String,
        val wd: String,
        val whps: List<Int>,
        val wjqkms: Any,
        val wrws: Any,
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
        val yyfx: Any,

        ): Serializable
