/*
 * Holds a status code, a message and a list of ScheduleData records.
 */
package com.sydedex.oalibrary.bean

data class ScheduleAddBean(
    val code: Int,
    val `data`: List<ScheduleData>,
    val msg: String
)
