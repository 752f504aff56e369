/*
 * Carries ReadRecordListData entries with count, position, size and spent integers plus message,
 * date and type strings.
 */
package com.sydedex.oalibrary.bean

data class ReadRecordListBean(
    val count: Int,
    val `data`: List<ReadRecordListData>,
    val date: String,
    val message: String,
    val position: Int,
    val size: Int,
    val spent: Int,
    val type: String
)
