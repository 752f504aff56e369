/*
 * Mirrors ZBData's stream fields but types its tracks as ListTrack.
 */
package com.sydedex.yanan.bean

data class ZBListData(
    val app: String,
    val readerCount: Int,
    val schema: String,
    val stream: String,
    val totalReaderCount: Int,
    val tracks: List<ListTrack>,
    val vhost: String
)
