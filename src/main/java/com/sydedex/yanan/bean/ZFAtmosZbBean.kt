/*
 * Wraps a server response with a status code, a message and one ZFData payload.
 */
package com.sydedex.yanan.bean

import com.google.gson.annotations.SerializedName

/**
 * Unlike msg and code, data has no default value.
 */
data class ZFAtmosZbBean(

    @field:SerializedName("msg")
    val msg: String = "",

    @field:SerializedName("code")
    val code: Int = 0,

    @field:SerializedName("data")
    val data: ZFData
)
