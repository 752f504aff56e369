/*
 * Meeting list response: a message, a code where 0 means success, and the rows.
 */
package com.sydedex.oalibrary.activity.conference

data class MyConferenceBean(
    val msg: String,
    val code: Int,
    val rows: List<MyConference>
)
