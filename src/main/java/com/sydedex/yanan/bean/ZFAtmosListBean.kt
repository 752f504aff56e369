package com.sydedex.yanan.bean

import com.google.gson.annotations.SerializedName

/**
 * 用于解析 JSON:
 * {
 *     "msg": "",
 *     "code": 0,
 *     "data": [ ... ]
 * }
 */
data class ZFAtmosListBean(
    @SerializedName("msg")
    val msg: String = "",

    @SerializedName("code")
    val code: Int = 0,

    @SerializedName("data")
    val data: List<ZFAtmosListItem>?
)
