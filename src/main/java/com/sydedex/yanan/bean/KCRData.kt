/*
 * Groups a list of Zfry entries under a department name, with a mutable isCheck flag that starts
 * false.
 */
package com.sydedex.yanan.bean

data class KCRData(
    val deptName: String,
    val zfry: List<Zfry>,
    var isCheck: Boolean = false
)
