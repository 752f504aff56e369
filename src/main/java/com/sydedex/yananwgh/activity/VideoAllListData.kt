/*
 * Holds a message, an integer code and a list of VideoAllData entries.
 */
package com.sydedex.yananwgh.activity

data class VideoAllListData(
    val msg: String,
    val code: Int,
    val data: List<VideoAllData>

)
