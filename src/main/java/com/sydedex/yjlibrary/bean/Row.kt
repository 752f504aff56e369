/*
 * Holds one immutable record of 34 read-only properties, with no behaviour beyond what a Kotlin
 * data class generates.
 */
package com.sydedex.yjlibrary.bean

/**
 * The generated equals, hashCode and copy use every property, so two rows are equal only when all
 * of them match. Properties typed Any take any non-null value, so callers must cast them before
 * use.
 */
data class Row(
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
    val yyfx: Any
)
