/*
 * Same twelve String fields as WaterHistoryData, but implements Serializable, so Java
 * serialization can write instances; all fields are Strings, themselves serializable.
 */
package com.sydedex.yananwgh.bean

import java.io.Serializable

data class WaterInfosData(
    val AD: String,
    val DDLV: String,
    val GMSYZS: String,
    val MNNAME: String,
    val MONITORTIME: String,
    val PH: String,
    val RJY: String,
    val SD: String,
    val ZD: String,
    val ZL: String,
    val WATERTEMP: String,
    val ZHUODU: String
) : Serializable
