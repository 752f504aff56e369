/*
 * One stream entry with app, stream, schema, vhost, reader counts and tracks.
 */
package com.sydedex.yanan.bean

data class ZBData(
    val app: String,
    val readerCount: Int,
    val schema: String,
    val stream: String,
    val totalReaderCount: Int,
    val tracks: List<Track>,
    val vhost: String
)
