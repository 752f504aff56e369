/*
 * Holds one report's detail record as an immutable value with 45 read-only properties, most typed
 * Any or List<Any>, plus a nested TsTwoParams in params.
 */
package com.sydedex.yananwgh.bean

/**
 * As a data class, equals, hashCode, toString and componentN cover every constructor property, so
 * Any-typed fields compare by their own equals, and copy replaces chosen fields while keeping the
 * rest.
 */
data class TsTwoReportInfoDesc(
    val acceptinfo: Any,
    val accepttype: String,
    val areacode: Any,
    val createBy: Any,
    val createTime: Any,
    val createdate: String,
    val days: Any,
    val endFinaltime: Any,
    val feedbacktime: Any,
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
    val isusing: String,
    val modifiReason: Any,
    val openreason: String,
    val outareacode: Any,
    val outareaname: Any,
    val params: TsTwoParams,
    val pollutioninfo: String,
    val problem: String,
    val processstate: Any,
    val reason: String,
    val remark: Any,
    val reportnumber: String,
    val rewardtime: Any,
    val rid: String,
    val searchValue: Any,
    val status: Any,
    val suggestion: Any,
    val surveytime: Any,
    val unitcode: Any,
    val unitname: String,
    val updateBy: Any,
    val updateTime: Any,
    val userid: Int,
    val username: String
)
