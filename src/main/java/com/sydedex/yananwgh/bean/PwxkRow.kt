package com.sydedex.yananwgh.bean

import java.io.Serializable

/**
 * 排污许可
 *
 * PWDWMC	公司名称
FZDEPT	发证机关
FZTIME	发证日期
ISSHORTPERMIT	简化管理
ITEMENDTIME	到期时间
ITEMTYPE	发证类型
LIMITTIME	有效时间
XKZNUM	许可证编号
 */
data class PwxkRow (
    val city: String,
    val citycode: String,
    val dataid: String,
    val enterid: String,
    val fzdept: String,
    val fztime: String,
    val hycode: String,
    val hyname: String,
    val isshortpermit: String,
    val itemendtime: String,
    val itemtype: String,
    val limittime: String,
    val managementunit: String,
    val province: String,
    val pwdwmc: String,
    val xian: String,
    val xiancode: String,
    val xkznum: String, // 证书号
) : Serializable
