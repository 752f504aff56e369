/*
 * Holds one schedule's user, title, description, times and reminder, repeat and all-day settings,
 * all strings defaulting to empty.
 */
package com.sydedex.oalibrary.bean

data class ScheduleAddData(
        val userId: String="",
        val title: String="",
        val description: String="",
        val starttime:String="",
        val endtime: String="",
        val remind: String="",
        val repeat: String="",
        val allday: String=""
)
