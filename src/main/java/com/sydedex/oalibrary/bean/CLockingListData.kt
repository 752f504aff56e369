/*
 * Holds one attendance record's fields from a server response, which CLockingListBean carries as
 * its data.
 */
package com.sydedex.oalibrary.bean

/**
 * Every field except params defaults to an empty string, so params is the only argument a
 * constructor call must supply.
 */
data class CLockingListData(
        val searchValue: String = "",
        val createBy: String = "",
        val createTime: String = "",
        val updateBy: String = "",
        val updateTime: String = "",
        val remark: String = "",
        val beginTime: String = "",
        val endTime: String = "",
        val params:Any,
        val id: String = "",
        val userId: String = "",
        val gowork: String = "",
        val offwork: String = "",
        val recordDate: String = "",
        val createUser: String = "",
        val goType: String = "",
        val late: String = "",
        val offType: String = "",
        val early: String = ""
        )
