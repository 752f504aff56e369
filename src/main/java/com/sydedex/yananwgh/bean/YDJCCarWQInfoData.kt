/*
 * Holds one record as a data class of 29 String properties; equality, hashing, copy and toString
 * all use every one of them.
 */
package com.sydedex.yananwgh.bean

/**
 * All properties are non-null and read-only except LGMHD, which is a var and can be reassigned
 * after construction.
 */
data class YDJCCarWQInfoData(
    val CLJSD: String,
    val RLZL: String,
    val BTGDJG: String,
    val FS: String,
    val GJXXBH: String,
    val COCO2: String,
    val BTGDXZ: String,
    val SD: String,
    val FX: String,
    val PDJG: String,
    val NOCO2: String,
    val CO2JG: String,
    val CPYS: String,
    val HCJG: String,
    val JCRQ: String,
    val NOJG: String,
    val ID: String,
    val HPZL: String,
    val HDXZ: String,
    val CLSD: String,
    val NOXZ: String,
    val HPHM: String,
    val DQY: String,
    val HJWD: String,
    val COXZ: String,
    val VSP: String,
    val COJG: String,
    val HCCO2: String,
    var LGMHD: String,
)
