/*
 * Serializable immutable record holding a person's name and user ID with department identifiers
 * and names.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

data class SearchPeopleData(
    val userName: String,
    val deptName: String,
    val deptId: String,
    val userId: String,
    val pdeptId: String,
    val pdeptname: String
) : Serializable
