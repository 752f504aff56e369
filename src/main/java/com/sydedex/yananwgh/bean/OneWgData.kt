package com.sydedex.yananwgh.bean

/**
 * 网格
 */
data class OneWgData(
    val checked: Boolean,
    val children: List<Children>,
    val id: String,
    val name: String,
    val open: Boolean,
    val pId: String,
    val wgjb:Int,
    val wgwybm:String
)
