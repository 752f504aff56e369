/*
 * Holds one monitoring station's air-quality record as Gson reads it from JSON, with each property
 * bound to its JSON key by SerializedName, so renaming a Kotlin property does not change which key
 * fills it. Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, and keys absent from the JSON keep an empty string or 0.0.
 */
package com.sydedex.yanan.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Readings, levels, rank and timepoint stay as the strings received; only latitude and longitude
 * are parsed as Double.
 */
data class ZFAtmosListItem(
    @SerializedName("area")
    val area: String = "",
    @SerializedName("so2level")
    val soLevel: String = "",
    @SerializedName("o3")
    val o: String = "",
    @SerializedName("pm10level")
    val pmLevel10: String = "",
    @SerializedName("positionname")
    val positionname: String = "",
    @SerializedName("latitude")
    val latitude: Double = 0.0,
    @SerializedName("pm10")
    val pm10: String = "",
    @SerializedName("aqilevel")
    val aqilevel: String = "",
    @SerializedName("co")
    val co: String = "",
    @SerializedName("colevel")
    val colevel: String = "",
    @SerializedName("stationcode")
    val stationcode: String = "",
    @SerializedName("no2")
    val no: String = "",
    @SerializedName("stationattri")
    val stationattri: String = "",
    @SerializedName("pm25")
    val pm: String = "",
    @SerializedName("so2")
    val so: String = "",
    @SerializedName("aqi")
    val aqi: String = "",
    @SerializedName("rank")
    val rank: String = "",
    @SerializedName("no2level")
    val noLevel: String = "",
    @SerializedName("o3level")
    val oLevel: String = "",
    @SerializedName("pm25level")
    val pmLevel: String = "",
    @SerializedName("timepoint")
    val timepoint: String = "",
    @SerializedName("quality")
    val quality: String = "",
    @SerializedName("longitude")
    val longitude: Double = 0.0
) : Serializable
