/*
 * Carries one plan's details as immutable values, with its PlanDetailsFile list and its
 * PlanetailsReport list nested beside the plan's own text, person fields and times.
 */
package com.sydedex.oalibrary.bean

/**
 * Fields typed Any accept any non-null value, and the generated equals and hashCode compare every
 * constructor field.
 */
data class PlanDetailsVo(
    val beginTime: Any,
    val column1: Any,
    val column2: Any,
    val commentList: List<Any>,
    val content: String,
    val createBy: Any,
    val createTime: String,
    val endTime: Any,
    val fileList: List<PlanDetailsFile>,
    val id: String,
    val personArry: Any,
    val personId: String,
    val personName: String,
    val remark: Any,
    val reportList: List<PlanetailsReport>,
    val searchType: Any,
    val searchValue: Any,
    val type: String,
    val updateBy: Any,
    val updateTime: Any,
    val reportNamnes: String
)
