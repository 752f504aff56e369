/*
 * Holds one row of thirteen string fields and an integer ID.
 */
package com.sydedex.yananwgh.bean

/**
 * Data class equality and hashCode compare all fourteen fields, including ID.
 */
data class WaterListRow(
    val AREACODE: String,
    val AREANAME: String,
    val CREATE_TIME: String,
    val DMBH: String,
    val DMNAME: String,
    val FWRK: String,
    val ID: Int,
    val RIVERNAME: String,
    val SYDBH: String,
    val SYDJB: String,
    val SYDNAME: String,
    val SYDTYPE: String,
    val UPDATE_TIME: String,
    val WAVANAME: String
)
