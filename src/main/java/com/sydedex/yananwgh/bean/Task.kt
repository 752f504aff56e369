package com.sydedex.yananwgh.bean

import java.io.Serializable

//任务
data class Task(
    val beginTime: Any,//开始时间
    val blsx: Int,//办理时效
    val blsxdw: Int,
    val checkType: Any,
    val createBy: Any,
    val createTime: String,
    val dbcs: Any,
    val delFlag: Any,
    val endRemark: Any,//完成时的备注
    val endTime: Any,
    val enterpriseId: Any,
    val enterpriseName: Any,
    val feedBackFileAttach: Any,//完成时的附件
    val fileAttach: Any,//上交材料
    val fkms: Any,
    val htrq: Any,
    val isXcjc: Int,//是否巡查监察
    val latitude: String,
    val longitude: String,
    val params: TaskOneParamsX,
    val remark: String,
    val rwId: Int,
    val rwbjsj: Any,
    val rwfksj: Any,
    val rwjssj: String,//任务结束时间
    val rwlxName: String,//任务类型名称
    val rwly: String,//任务来源
    val rwmc: String,//任务名称
    val rwms: String,//任务描述
    val rwqx: Any,
    val rwqxStr: Any,
    val rwxfsj: String,//任务下发时间
    val rwyq: Any,
    val rwzt: Int,//任务状态
    val searchValue: Any,
    val sfss: Any,
    val sfzd: Int,
    val taskAddress: String,//任务地址
    val tsCode: String,
    val updateBy: Any,
    val updateTime: Any,
    val userId: Any,
    val wgId: Long,
    val wgryId: Int,
    val yqsx: Any,
    val yqsxdw: Any
) : Serializable {


}
