/*
 * One department row; ycount and pcount are Int, while isUrge is String.
 */
package com.sydedex.oalibrary.activity.assess

data class DeptCheckList(
    val deptName: String,
    val ycount: Int,
    val pcount: Int,
    val userName:String,
    val isUrge: String,
    val deptId: String
)
