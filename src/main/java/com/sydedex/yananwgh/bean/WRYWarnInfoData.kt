/*
 * Immutable record of nine non-null String fields; even LIMITVALUE and AVGVALUE are text, so
 * numeric comparison needs parsing first.
 */
package com.sydedex.yananwgh.bean

data class WRYWarnInfoData(
    val WRWMC: String,
    val DEVTYPE: String,
    val CORP_ID: String,
    val DEVID: String,
    val MONITORTIME: String,
    val CBBS: String,
    val LIMITVALUE: String,
    val QYMC: String,
    val AVGVALUE: String
)
