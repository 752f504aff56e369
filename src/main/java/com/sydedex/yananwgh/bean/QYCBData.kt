package com.sydedex.yananwgh.bean

/**
 * 污染物浓度超标报警
 */
data class QYCBData (
                     val AVGSTREHGTH: Double, /*平均值*/
                     val EXCESS_VAL: Double,
                     val MONITORTIME: String, /*时间*/
                     val STANDARD_VAL: Double, /*基准值*/
                     val WRWMC: String // 污染物
) {

}
