/*
 * Groups three lists, fc, ws and yq, of their matching types.
 */
package com.sydedex.yanan.bean

data class CPdData(
    val fc: List<Fc>,
    val ws: List<W>,
    val yq: List<Yq>
)
