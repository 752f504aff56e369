package com.sydedex.yananwgh.bean

import java.io.Serializable

/**
 * A station's base information in AQDetailsInfoData.
 */
data class baseInfoData(
    val name: String,
    val mn: String,
    val areaname: String,
    val area: String,
    val town: String,
    val address: String,
    val property: String
) : Serializable
