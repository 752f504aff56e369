/*
 * Holds one report's details as a single immutable value. The String fields can be read directly,
 * but most fields are typed Any and the lists hold Any, so readers must check or cast the runtime
 * type before use.
 */
package com.sydedex.yananwgh.bean

/**
 * Being a data class, its equals, hashCode, toString and copy cover every listed property. No
 * property has a default value or a nullable type, so every argument must be supplied and
 * non-null.
 */
data class ReportInfoDesc(
    val acceptinfo: Any,
    val accepttype: String,
    val areacode: Any,
    val createBy: Any,
    val createTime: Any,
    val createdate: String,
    val days: Any,
    val endFinaltime: Any,
    val feedbacktime: String,
    val fileList: List<Any>,
    val files: List<Any>,
    val flag: Any,
    val handleid: Any,
    val id: String,
    val imageFiles: List<Any>,
    val inareacode: Any,
    val inareaname: Any,
    val isgoodcase: Any,
    val issatisfied: Any,
    val issurvey: Any,
    val istrue: Any,
    val isusing: Any,
    val modifiReason: Any,
    val openreason: Any,
    val outareacode: Any,
    val outareaname: Any,
    val params: OneaParams,
    val pollutioninfo: String,
    val problem: Any,
    val processstate: Any,
    val reason: Any,
    val remark: Any,
    val reportnumber: String,
    val rewardtime: Any,
    val rid: String,
    val searchValue: Any,
    val status: Any,
    val suggestion: Any,
    val surveytime: Any,
    val unitcode: Any,
    val unitname: Any,
    val updateBy: Any,
    val updateTime: Any,
    val userid: Any,
    val username: Any
)
