/*
 * Maps one JSON object with five string keys onto a data class that Gson can read.
 */
package com.sydedex.yanan.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to "", so a key absent from the JSON leaves an empty string.
 */
data class ZFDataItem(
    @SerializedName("aqiindex")
    val aqiindex: String = "",
    @SerializedName("pretime")
    val pretime: String = "",
    @SerializedName("aqilevel")
    val aqilevel: String = "",
    @SerializedName("zhou")
    val zhou: String = "",
    @SerializedName("quality")
    val quality: String = ""
)
