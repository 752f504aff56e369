package com.sydedex.oalibrary.bean

/**
 * 考勤列表
 */
data class CLockingListBean(
        val code: Int,
        val data: CLockingListData,
        val msg: String
)
