package com.sydedex.yananwgh.bean

import java.io.Serializable

//检测机构
data class JCJGRow(
    val address: String,
    val jcjg: String,
    val jd: Double,
    val lxr: String,
    val netstatus: String,
    val phone: String,
    val shi: String,
    val testlines: Int,
    val tsno: String,
    val wd: Double,
    val xian: String
) : Serializable
