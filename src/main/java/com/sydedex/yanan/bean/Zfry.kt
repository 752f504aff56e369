package com.sydedex.yanan.bean

import java.io.Serializable

/**
 * Serializable person record; isCheck is its only mutable field, defaults to false, and can be
 * toggled after construction.
 */
data class Zfry( val deptId: String, val deptName: String, val isZg: String, val parentId: String, val userId: String, val userName: String, val zfzbh: String,var isCheck:Boolean=false):Serializable
