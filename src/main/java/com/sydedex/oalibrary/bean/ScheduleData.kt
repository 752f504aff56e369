/*
 * Describes one schedule record: audit fields, a time range, a title and reminder and repeat
 * settings, all stored as strings.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

/**
 * Only params has no default, so it must always be passed; serializing this object also needs
 * Schedule to be serializable.
 */
data class ScheduleData(
    val searchValue: String="",
    val createBy: String="",
    val createTime: String="",
    val updateBy: String="",
    val updateTime: String="",
    val remark:String="",
    val beginTime: String="",
    val endTime: String="",
    val params: Schedule,
    val id: String="",
    val userId: String="",
    val title: String="",
    val description: String="",
    val starttime:String="",
    val endtime: String="",
    val remind: String="",
    val repeat: String="",
    val allday: String="",
    val createUser: String=""

) :Serializable
