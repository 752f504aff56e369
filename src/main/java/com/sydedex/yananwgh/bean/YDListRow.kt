/*
 * Holds address, dwbh, dwmc, Double jd and wd, untyped shi and xian; Java Serializable.
 */
package com.sydedex.yananwgh.bean

import java.io.Serializable

data class YDListRow(
    val address: String,
    val dwbh: String,
    val dwmc: String,
    val jd: Double,
    val shi: Any,
    val wd: Double,
    val xian: Any
) : Serializable
