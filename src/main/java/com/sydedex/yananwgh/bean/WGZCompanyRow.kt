package com.sydedex.yananwgh.bean

//排查任务 - 行业主管部门
data class WGZCompanyRow(
    val DEVCOMPANY: String,//企业名称
    val ENTERID: String,//企业id
    val NAMECOUNTRY: String,//区县名称
    val NAMEREGION: String,//乡镇名称
    val NAMEREGIONDETAIL: String,//村名称
    val XKZNUM: String//许可证号
)
