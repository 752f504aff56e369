package com.sydedex.yananwgh.bean

//代办
data class WGZDBAdapter(
    val code: Int,
    val msg: String,
    val rows: List<Row>,
    val total: Int
)
