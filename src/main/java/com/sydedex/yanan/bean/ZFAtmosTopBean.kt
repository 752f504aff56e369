/*
 * Wraps a response: msg and code beside a ZFAtmosTopData payload under data.
 */
package com.sydedex.yanan.bean

import com.google.gson.annotations.SerializedName

data class ZFAtmosTopBean(
    @SerializedName("msg")
    val msg: String = "",
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("data")
    val data: ZFAtmosTopData
)
