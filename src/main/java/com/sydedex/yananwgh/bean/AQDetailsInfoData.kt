/*
 * Detail payload: base info, current reading, picture strings and past readings.
 */
package com.sydedex.yananwgh.bean

import java.io.Serializable

data class AQDetailsInfoData(
    val baseInfo: baseInfoData,
    val jcsjData: jcsjData,
    val pic: Array<String>,
    val historyData: List<jcsjData>
):Serializable
