package com.sydedex.oalibrary.bean

/*
    打卡返回内容数据
 */
data class CLockingBean(
    val code: Int,
    val data: CLockingsData,
    val msg: String
)
