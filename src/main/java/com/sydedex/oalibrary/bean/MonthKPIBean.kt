package com.sydedex.oalibrary.bean

/**
 * A month of one person's attendance: the days with a clock-in record, the hours, and the late and
 * early-leave counts.
 */
data class MonthKPIBean(
    val code: Int,
    val `data`: MonthKPIData?,
    val msg: String
)

data class MonthKPIData(
    val cqRecord: List<String>,
    val totalTime: String,
    val cdZt: cdZtData
)
