/*
 * Describes one department record in which every field is a string except deptList, which holds
 * child records of the same type, so instances nest into a tree.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

/**
 * Implements Serializable, so each nested DeptList in deptList is serialized with its parent.
 */
data class DeptList(
    val deptId: String,
    val parentId: String,
    val ancestors: String,
    val deptName: String,
    val orderNum: String,
    val leader: String,
    val leaderId: String,
    val phone: String,
    val areacode: String,
    val areaName: String,
    val email: String,
    val status: String,
    val delFlag: String,
    val jianjie: String,
    val duty: String,
    val address: String,
    val userList: String,
    val deptList: List<DeptList>,
    val parentName: String
):Serializable
