package com.sydedex.yananwgh.bean

import java.io.Serializable

/**
 * 企业设备类型
 *
 * CORP_NAME	企业名称
DEVID	设备唯一编号
DEV_TYPE	类型
ISCB	是否超标
LNAME	断面
 *
 */
data class Q (
    val CORP_NAME: String,
    val DEVID: String,
    val DEV_TYPE: String,
    val ISCB: String,
    val LNAME: String,

    val MN: String,
    val WRWMC: String// 污染物
) : Serializable
