package com.sydedex.yananwgh.bean

/**
 * 网格员任务列表数据类。
 *
 * @param cAddress 企业地址
 * @param cCorp 企业名称
 * @param latitude 纬度
 * @param longitude 经度
 * @param rwId Id
 * @param sentDate 发送时间
 * @param wgId 网格ID
 * */
data class WGYTaskListBean(
    val approveResult: Any,
    val beginTime: Any,
    val blsx: String,
    val blsxdw: Any,
    val cAddress: String,
    val cContent: String,
    val cCorp: String,
    val cTitle: String,
    val createBy: String,
    val createTime: String,
    val dbcs: Any,
    val delFlag: Any,
    val endTime: Any,
    val fileName: Any,
    val fkms: String,
    val htrq: Any,
    val isAdmin: Any,
    val isPunish: Any,
    val isXcjc: String,
    val latitude: String,
    val longitude: String,
    val params: WGYParams,
    val remark: String,
    val replyContent: String,
    val rwId: Int,
    val rwbjsj: Any,
    val rwfksj: Any,
    val rwjssj: Any,
    val rwly: String,
    val rwmc: Any,
    val rwms: String,
    val rwqx: String,
    val rwqxStr: String,
    val rwxfsj: String,
    val rwyq: Any,
    val rwyqStr: Any,
    val rwzt: Int,
    val ryId: Any,
    val searchValue: Any,
    val sentDate: String,
    val sfss: Any,
    val sfzd: Int,
    val timeRemark: Any,
    val tsCode: String,
    val updateBy: Any,
    val updateTime: Any,
    val url: String,
    val userId: Any,
    val wgId: String,
    val wgmc: String,
    val wgryId: Int,
    val wgryMc: String,
    val wrtype: Int,
    val xcjcId: Any,
    val yqsx: Any,
    val yqsxdw: Any
)
