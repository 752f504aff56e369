/*
 * Groups appId, channelName and token as three non-null strings.
 */
package com.sydedex.yjlibrary.bean

data class MeetingParamMap(
    val appId: String,
    val channelName: String,
    val token: String
)
