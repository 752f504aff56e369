/*
 * Holds one vote record: its dates, times, status, select mode and the departments, people and
 * items tied to it, with many loosely typed fields typed Any so they accept whatever value is
 * supplied.
 */
package com.sydedex.oalibrary.bean

/**
 * Java serialization of a row succeeds only if Dept, UnderItemList, Person and ParamsX are
 * serializable too; equality and copy cover all fields.
 */
data class VoteRow(
    val beginTime: Any,
    val createBy: Any,
    val createTime: String,
    val deptArry: Any,
    val deptList: List<Dept>,
    val endDate: String,
    val endTime: Any,
    val fileList: List<Any>,
    val id: String,
    val itemArry: Any,
    val itemList: List<UnderItemList>,
    val jurisdiction: String,
    val params: ParamsX,
    val personArry: Any,
    val personId: String,
    val personList: List<Person>,
    val project: String,
    val remark: Any,
    val searchValue: Any,
    val selectMode: String,
    val startDate: String,
    val status: String,
    val theme: Any,
    val updateBy: Any,
    val updateTime: String,
    val userName: String,
    val whetherVote: String
):java.io.Serializable
