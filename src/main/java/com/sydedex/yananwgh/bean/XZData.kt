/*
 * Groups seven typed fields into one value; equality compares all seven.
 */
package com.sydedex.yananwgh.bean

data class XZData(
    val ad: Ad,
    val cod: Cod,
    val gmsj: Gmsj,
    val ph: Ph,
    val rjy: Rjy,
    val zd: Zd,
    val zl: Zl
)
