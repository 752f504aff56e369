/*
 * Holds one record of 25 fields, all text except the two Double values JD and WD.
 */
package com.sydedex.yananwgh.bean

import java.io.Serializable

/**
 * Implements java.io.Serializable, so a record can go through Java serialization; its String and
 * Double properties are both serializable.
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
) : Serializable
