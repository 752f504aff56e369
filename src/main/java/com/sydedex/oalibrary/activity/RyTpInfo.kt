package com.sydedex.oalibrary.activity

//投票的信息
data class RyTpInfo (
val code: Int,
val msg: String,
val pageNum: Int,
val rows: List<RyTpList>,
val total: Int
)
