/*
 * Carries a mutable list of DeptList rows with code, message and total; DeptList must serialize
 * too.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

data class OADBDeptBean(
    val code: Int,
    val msg: String,
    val rows:MutableList<DeptList>,
    val total: Int
) : Serializable
