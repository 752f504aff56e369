package com.sydedex.yananwgh.bean

//空气站点
data class KQZDListBean(
    val code: Int,
    val data: List<KQZDListData>,//返回信息
    val msg: String
)
