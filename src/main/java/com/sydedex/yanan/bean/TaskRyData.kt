/*
 * Immutable record pairing an area code and name with three integer counts.
 */
package com.sydedex.yanan.bean

data class TaskRyData(
    val AREACODE: String,
    val AREANAME: String,
    val HYRS: Int,
    val ZBRS: Int,
    val ZFRS: Int
)
