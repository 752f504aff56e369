/*
 * Holds one immutable record of string fields plus two Double fields, JD and WD.
 */
package com.sydedex.yanan.bean

import java.io.Serializable

/**
 * Serializable works for the whole record because every field is a String or Double, both
 * serializable themselves.
 */
data class QYData(
    val FRDBXM: String,
    val HBLXRCZ: String,
    val HBLXRDH: String,
    val HBLXRDZYX: String,
    val HBLXRSJH: String,
    val HBLXRXM: String,
    val HYNAME: String,
    val JCJG: String,
    val JCTCNY: String,
    val JD: Double,
    val PWXKZBH: String,
    val QYGM: String,
    val QYMC: String,
    val QYXXDZ: String,
    val QYYZBM: String,
    val QYZXJDDU: String,
    val QYZXWDDU: String,
    val SFFZ: String,
    val SHFWM: String,
    val WD: Double,
    val XZQHSHI: String,
    val XZQHXIAN: String,
    val YYJG: String,
    val ZCLX: String,
    val ZZJGDM: String
):Serializable
