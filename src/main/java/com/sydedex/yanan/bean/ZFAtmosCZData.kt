/*
 * Holds ZFAtmosCZBean's data object; Gson maps keys SK_SL, GK_SL and ZD_SL onto these integers.
 */
package com.sydedex.yanan.bean

import com.google.gson.annotations.SerializedName

data class ZFAtmosCZData(
    @SerializedName("SK_SL")
    val skSl: Int = 0,

    @SerializedName("GK_SL")
    val gkSl: Int = 0,

    @SerializedName("ZD_SL")
    val zdSl: Int = 0
)
