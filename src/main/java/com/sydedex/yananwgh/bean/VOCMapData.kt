/*
 * Holds one station record whose fifteen values are all kept as text.
 */
package com.sydedex.yananwgh.bean

import java.io.Serializable

/**
 * Serializable lets the record pass through Java serialization; LONGITUDE and LATITUDE stay
 * Strings, so they need parsing before numeric use.
 */
data class VOCMapData(
    val STATIONCODE: String,
    val A05002: String,
    val POSITIONNAME: String,
    val LONGITUDE: String,
    val CITYCODE: String,
    val A25002: String,
    val A25003: String,
    val A24088: String,
    val STATIONATTRI: String,
    val AREA: String,
    val A25004: String,
    val A25038: String,
    val A25006: String,
    val TIMEPOINT: String,
    val LATITUDE: String
):Serializable
