/*
 * Holds one JSON record that Gson reads, binding each upper-case key to a camel-case property
 * through @SerializedName.
 */
package com.sydedex.yanan.bean

import com.google.gson.annotations.SerializedName

/**
 * Six key prefixes each appear twice, as an Int _TS field and a String _ZB field, while ZONG_TS
 * exists only as an Int. Because every parameter has a default, Kotlin adds a no-argument
 * constructor, so keys absent from the JSON keep 0 or "".
 */
data class ZFData(
    @SerializedName("ZD_TS")
    val zdTs: Int = 0,
    @SerializedName("QD_ZB")
    val qdZb: String = "",
    @SerializedName("YOU_ZB")
    val youZb: String = "",
    @SerializedName("ZD_ZB")
    val zdZb: String = "",
    @SerializedName("YZ_TS")
    val yzTs: Int = 0,
    @SerializedName("ZHONGDU_TS")
    val zhongduTs: Int = 0,
    @SerializedName("LIANG_ZB")
    val liangZb: String = "",
    @SerializedName("YZ_ZB")
    val yzZb: String = "",
    @SerializedName("LIANG_TS")
    val liangTs: Int = 0,
    @SerializedName("ZONG_TS")
    val zongTs: Int = 0,
    @SerializedName("QD_TS")
    val qdTs: Int = 0,
    @SerializedName("ZHONGDU_ZB")
    val zhongduZb: String = "",
    @SerializedName("YOU_TS")
    val youTs: Int = 0
)
