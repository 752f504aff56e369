/*
 * Holds one immutable record in which id, name and type are Strings, params is ParamsXXXX, and all
 * other fields are Any.
 */
package com.sydedex.oalibrary.bean

/**
 * As a data class, its equals and hashCode compare all fourteen properties, including every
 * Any-typed one.
 */
data class VotePerson(
    val beginTime: Any,
    val createBy: Any,
    val createTime: Any,
    val endTime: Any,
    val id: String,
    val name: String,
    val params: ParamsXXXX,
    val personOrDeptId: Any,
    val remark: Any,
    val searchValue: Any,
    val type: String,
    val updateBy: Any,
    val updateTime: Any,
    val voteId: Any
)
