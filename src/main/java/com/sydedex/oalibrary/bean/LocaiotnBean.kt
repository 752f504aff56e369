/*
 * A response wrapper that pairs a status code and message with a list of LocaiotnData.
 */
package com.sydedex.oalibrary.bean

data class LocaiotnBean(
        val code: Int,
        val `data`: List<LocaiotnData>,
        val msg: String
)
