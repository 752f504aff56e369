/*
 * Maps one JSON record with five string fields, each tied to its JSON key by Gson's SerializedName
 * annotation.
 */
package com.sydedex.yananwgh.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to an empty string, so Kotlin also generates a no-argument constructor.
 */
data class DataItem(
    @SerializedName("aqiindex")
    val aqiindex: String = "",
    @SerializedName("pretime")
    val pretime: String = "",
    @SerializedName("aqilevel")
    val aqilevel: String = "",
    @SerializedName("zhou")
    val zhou: String = "",
    @SerializedName("quality")
    val quality: String = "",
)
