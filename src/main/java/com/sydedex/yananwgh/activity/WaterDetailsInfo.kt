/*
 * Immutable holder of one record whose seventeen properties are all non-null Strings, so every
 * value arrives as text.
 */
package com.sydedex.yananwgh.activity

data class WaterDetailsInfo(
    val RJY: String,
    val SD: String,
    val ZL: String,
    val AD: String,
    val DDLV: String,
    val PH: String,
    val GMSYZS: String,
    val ZD: String,
    val MNNAME: String,
    val MONITORTIME: String,
    val name: String,
    val mnname: String,
    val property: String,
    val lng: String,
    val lat: String,
    val mn: String,
    val address: String
)
