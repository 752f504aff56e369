/*
 * Wraps a server response whose payload is a list of ZFDataItem entries.
 */
package com.sydedex.yanan.bean

import com.google.gson.annotations.SerializedName

/**
 * The list is nullable, so readers need a null check.
 */
data class ZFAtomsTimeBean(

    @field:SerializedName("msg")
    val msg: String = "",

    @field:SerializedName("code")
    val code: Int = 0,

    @field:SerializedName("data")
    val data: List<ZFDataItem>?
)
