package com.sydedex.yananwgh.bean

//安全隐患上报详情
data class WGYDetailsOneBean(
    val code: Int,
    val `data`: WGYOneData,
    val msg: String
)
