/*
 * Holds one person's record as strings: two photo fields, department, user, and several other
 * fields; parentId is typed Any, so it takes any value.
 */
package com.sydedex.yanan.bean

data class ZFZJData(
    val backPhoto: String,
    val deptId: String,
    val deptName: String,
    val frontPhoto: String,
    val isZg: String,
    val parentId: Any,
    val userId: String,
    val userName: String,
    val zfzbh: String,
    val sfzhm: String,
    val dqsj: String
)
