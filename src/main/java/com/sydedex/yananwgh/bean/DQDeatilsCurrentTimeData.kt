/*
 * Five values for one current-time reading, all stored as strings.
 */
package com.sydedex.yananwgh.bean

data class DQDeatilsCurrentTimeData(
    val DAAQIMAx: String,
    val DAAQIMIN: String,
    val DAAQIMNUM: String,
    val DANWEI: String,
    val COLOR: String
)
