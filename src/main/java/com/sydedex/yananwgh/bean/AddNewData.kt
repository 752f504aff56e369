/*
 * Immutable value type holding one entry: start and end times, departments, place, checking user,
 * content, flag and id numbers, and a nested AddNewParams.
 */
package com.sydedex.yananwgh.bean

/**
 * Every property is non-null, including those typed Any. The constructor therefore needs a value
 * for each one. An Any field may hold a value of any type, so readers must check its type before
 * using it.
 */
data class AddNewData(
    val beginTime: Any,
    val checkDept: String,
    val checkPlace: String,
    val checkUser: String,
    val checkUserName: String,
    val checkdContent: String,
    val createBy: Any,
    val createTime: String,
    val createUser: Int,
    val delFlag: Int,
    val endTime: Any,
    val gridId: Long,
    val imgUrl: Any,
    val inspectedDept: String,
    val isProblem: Int,
    val isPunish: Int,
    val isSolve: Int,
    val opinionDesc: String,
    val params: AddNewParams,
    val problemDesc: String,
    val punishContent: String,
    val remark: String,
    val reviewComments: Any,
    val reviewTime: Any,
    val reviewer: Any,
    val rwId: Int,
    val searchValue: Any,
    val updateBy: Any,
    val updateTime: Any,
    val xcjcId: Int
)
