/*
 * Holds one user's clock record: time, address, string coordinates and a remark.
 */
package com.sydedex.oalibrary.bean

data class GooutCLockData(
    val userId: String,
    val clockTime: String,
    val clockAddr: String,
    val longitude: String,
    val latitude: String,
    val remark: String
)
