/*
 * Holds one step of a task's flow history: the operation, the operator, the content, the remark
 * and the feedback fields.
 */
package com.sydedex.yananwgh.bean

/**
 * Fields typed Any carry no static type, so readers must cast them before use.
 */
data class TaskFlowRow(
    val beginTime: Any,
    val createBy: Any,
    val createTime: String,
    val endTime: Any,
    val flowId: String,
    val operationType: String,
    val operator: String,
    val params: TaskFlowParams,
    val remark: String,
    val searchValue: Any,
    val taskContent: String,
    val taskId: String,
    val updateBy: Any,
    val updateTime: Any,
    val imgurl: String,
    val fkms: String,
    val feedBackFileAttach: String
)
