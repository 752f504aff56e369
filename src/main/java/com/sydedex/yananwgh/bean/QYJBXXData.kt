/*
 * Immutable record of fourteen non-null String fields; implementing Serializable lets Java object
 * serialization write and read whole instances.
 */
package com.sydedex.yananwgh.bean

import java.io.Serializable

data class QYJBXXData(
    val CORPID: String,
    val GDYDZ: String,
    val XKZBH: String,
    val HYLB: String,
    val YDDH: String,
    val GDYMC: String,
    val WD: String,
    val LXDH: String,
    val GDYBM: String,
    val ID: String,
    val JD: String,
    val TYPE: String,
    val SHFWM: String,
    val FDDB: String
):Serializable
