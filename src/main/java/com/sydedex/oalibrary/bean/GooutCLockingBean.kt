/*
 * Groups an Int code and a msg with a single GooutCLockData value.
 */
package com.sydedex.oalibrary.bean

data class GooutCLockingBean(
    val code : Int,
    val data : GooutCLockData,
    val msg: String
)
