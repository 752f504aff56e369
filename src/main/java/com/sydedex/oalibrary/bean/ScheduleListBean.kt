/*
 * Pairs a status code and a message with a ScheduleData list.
 */
package com.sydedex.oalibrary.bean

data class ScheduleListBean(
    val code: Int,
    val `data`: List<ScheduleData>,
    val msg: String
)
