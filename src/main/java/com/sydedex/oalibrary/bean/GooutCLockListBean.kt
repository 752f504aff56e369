/*
 * Groups an Int code and a msg with a List of GooutCLockLData records.
 */
package com.sydedex.oalibrary.bean

data class GooutCLockListBean(
    val code:Int,
    val data: List<GooutCLockLData>,
    val msg:String
)
