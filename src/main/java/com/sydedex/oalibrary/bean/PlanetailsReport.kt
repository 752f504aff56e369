/*
 * Holds one entry of a PlanDetailsVo reportList as immutable values.
 */
package com.sydedex.oalibrary.bean

/**
 * The orders field is a plain Int, so it cannot hold null.
 */
data class PlanetailsReport(
    val beginTime: Any,
    val createBy: String,
    val createTime: String,
    val endTime: Any,
    val id: String,
    val name: String,
    val orders: Int,
    val personId: String,
    val remark: Any,
    val searchValue: Any,
    val type: String,
    val updateBy: Any,
    val updateTime: Any,
    val workPlanId: String
)
