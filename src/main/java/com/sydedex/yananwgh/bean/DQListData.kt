/*
 * Holds one station record of pollutant readings, coordinates and a time point as strings;
 * Serializable allows Java serialization of instances.
 */
package com.sydedex.yananwgh.bean

import java.io.Serializable

/**
 * Numeric values stay Strings, so callers must parse them; only QUALITY is var and can be
 * reassigned.
 */
data class DQListData(val AQI: String,
                      val AREA: String,
                      val CITYCODE: String,
                      val CO: String,
                      val LATITUDE: String,
                      val LONGITUDE: String,
                      val NO2: String,
                      val O3: String,
                      val PM10: String,
                      val PM2_5: String,
                      val POSITIONNAME: String,
                      var QUALITY: String,
                      val SO2: String,
                      val STATIONATTRI: String,
                      val STATIONCODE: String,
                      val TIMEPOINT: String,

                      val PROPERTY: String) : Serializable
