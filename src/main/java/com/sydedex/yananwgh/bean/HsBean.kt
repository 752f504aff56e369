/*
 * Immutable value pairing a meeting name with an aid string.
 */
package com.sydedex.yananwgh.bean

data class HsBean(
    val meetingName:String,
    val aid:String
)
