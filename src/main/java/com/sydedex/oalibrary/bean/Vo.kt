/*
 * Holds one record of strings, typed lists, an Int count and several untyped Any fields, with
 * equality, hashing and copy generated from all properties.
 */
package com.sydedex.oalibrary.bean

/**
 * Every property is non-null, so Kotlin callers must pass a value for each, including the
 * Any-typed ones.
 */
data class Vo(
        val beginTime: Any,
        val createBy: Any,
        val createTime: String,
        val deptArry: Any,
        val deptId: Any,
        val deptList: List<VoteDept>,
        val endDate: String,
        val endTime: Any,
        val fileList: List<File>,
        val id: String,
        val itemArry: Any,
        val itemList: List<Item>,
        val jurisdiction: String,
        val params: ParamsXXX,
        val personArry: Any,
        val personId: String,
        val personList: List<VotePerson>,
        val project: String,
        val remark: Any,
        val searchValue: Any,
        val selectMode: String,
        val startDate: String,
        val status: String,
        val theme: String,
        val updateBy: Any,
        val updateTime: Any,
        val userName: String,
        val voteCount: Int,
        val whetherVote: Any
)
