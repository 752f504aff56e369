/*
 * Immutable description of one media track, with codec identifiers, type, frame size, rates,
 * sample bits and a ready flag.
 */
package com.sydedex.yanan.bean

data class Track(
    val channels: Int,
    val codec_id: Int,
    val codec_id_name: String,
    val codec_type: Int,
    val fps: Int,
    val height: Int,
    val ready: Boolean,
    val sample_bit: Int,
    val sample_rate: Int,
    val width: Int
)
