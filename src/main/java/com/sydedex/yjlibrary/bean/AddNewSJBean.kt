/*
 * Holds a set of string fields and a filesArray list as one immutable value; as a data class it
 * compares by value and supports copy.
 */
package com.sydedex.yjlibrary.bean

data class AddNewSJBean(
    val jd: String,
    val wd: String,
    val sjdz: String,
    val sgdj: String,
    val bjsh: String,
    val bjr: String,
    val wjqkms: String,
    val qxqk: String,
    val yyfx: String,
    val kzcsms: String,
    val qzhg: String,
    val qyid: String,
    val qymc: String,
    val casno: String,
    val wrws: String,
    val sgmc: String,
    val wrwtype: String,
    val filesArray: List<String>,
)
