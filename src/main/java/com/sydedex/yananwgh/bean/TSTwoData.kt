/*
 * Combines a list of TsTwoReportInfoDesc items with a single TsTwoTsReportInfoVo object.
 */
package com.sydedex.yananwgh.bean

data class TSTwoData(
    val reportInfoDescList: List<TsTwoReportInfoDesc>,
    val tsReportInfoVo: TsTwoTsReportInfoVo
)
