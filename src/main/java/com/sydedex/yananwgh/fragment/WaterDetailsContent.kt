/*
 * Serializable record of a named location with string coordinates, code and address; river, area
 * and county names default to empty, so callers may omit them.
 */
package com.sydedex.yananwgh.fragment

import java.io.Serializable

data class WaterDetailsContent(
    val mnname: String,
    val property: String,
    val lng: String,

    val lat: String,
    val mn: String,
    val address: String,
    val rivername: String = "",
    val areaname: String = "",
    val countyname: String = ""

) : Serializable
