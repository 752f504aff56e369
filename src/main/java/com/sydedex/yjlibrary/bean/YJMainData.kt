/*
 * Groups a list of Top entries, one Wxyfx set of air and water values, and a time string.
 */
package com.sydedex.yjlibrary.bean

data class YJMainData(
    val top: List<Top>,
    val wxyfx: Wxyfx,//水环境/大气环境
    val time: String
)
