/*
 * Response envelope with an integer code, a message and HjVideoData entries.
 */
package com.sydedex.yananwgh.fragment

data class HjVideo(
    val code: Int,
    val `data`: List<HjVideoData>,
    val msg: String
)
