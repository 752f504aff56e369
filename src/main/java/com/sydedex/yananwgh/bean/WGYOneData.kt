/*
 * Pairs a list of ReportInfoDesc entries with one TsReportInfoVo, and both are declared non-null.
 */
package com.sydedex.yananwgh.bean

data class WGYOneData(
    val reportInfoDescList: List<ReportInfoDesc>,
    val tsReportInfoVo: TsReportInfoVo
)
