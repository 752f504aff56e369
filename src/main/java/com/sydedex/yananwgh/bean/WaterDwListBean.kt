/*
 * Wraps a list of WaterDwData records with a numeric code and a message.
 */
package com.sydedex.yananwgh.bean

data class WaterDwListBean(
    val code: Int,
    val `data`: List<WaterDwData>,
    val msg: String
)
