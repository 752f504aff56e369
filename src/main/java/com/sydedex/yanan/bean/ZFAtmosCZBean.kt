package com.sydedex.yanan.bean

import com.google.gson.annotations.SerializedName

/**
 * 用于解析 JSON:
 * {
 *     "msg": "",
 *     "code": 0,
 *     "data": {
 *         "SK_SL": 0,
 *         "GK_SL": 0,
 *         "ZD_SL": 0
 *     }
 * }
 */
data class ZFAtmosCZBean(
    @SerializedName("msg")
    val msg: String = "",

    @SerializedName("code")
    val code: Int = 0,

    @SerializedName("data")
    val data: ZFAtmosCZData
)
