/*
 * Immutable value holder for one task's details; longitude and latitude are kept as strings, while
 * the region is an integer.
 */
package com.sydedex.yanan.bean

data class TaskDetailsData(
    val entercode: String,
    val tyshxydm: String,
    val regionname: Int,
    val entername: String,
    val longitude: String,
    val latitude: String,
    val enteraddress: String,
    val taskId: String,
    val itemNum: String,
    val userName: String,
    val userId: String,
    val zfzbh: String
)
