/*
 * Holds one record as an immutable value. The Any-typed fields accept any non-null object, so
 * callers must check or cast their type before use.
 */
package com.sydedex.yjlibrary.bean

data class ZJKRow(
    val byyx: Any,
    val bz: Any,
    val cz: Any,
    val dh: Any,
    val dwdz: Any,
    val dwmc: String,
    val dzyj: Any,
    val exc: Any,
    val hy: String,
    val jtdh: Any,
    val jtzz: Any,
    val pkid: Int,
    val scly: String,
    val sjhm: String,
    val tfsjjl: Any,
    val xm: String,
    val zc: String,
    val zjzy: String
)
