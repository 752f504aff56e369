/*
 * Holds one record of an entity with name, address, codes, region and trade names, license number,
 * status and update time, as plain immutable data with generated equals and copy.
 */
package com.sydedex.yanan.bean

/**
 * Latitude and longitude are Strings and must be parsed before any numeric use; fields typed Any
 * need a type check before use.
 */
data class Row(
    val codeRegion: String,
    val codeTrade: String,
    val corpcode: Any,
    val enteraddress: String,
    val entercode: String,
    val entername: String,
    val flag: Int,
    val id: String,
    val isGf: Any,
    val isHfs: Any,
    val isYdzf: String,
    val isZdy: Any,
    val isproduction: String,
    val item_id: Any,
    val latitude: String,
    val licensenum: String,
    val longitude: String,
    val phonenumber: Any,
    val regionname: String,
    val remark: Any,
    val status: String,
    val sxqds: Any,
    val tradename: String,
    val tyshxydm: String,
    val updatetime: String,
    val userId: Any,
    val yqyd: Any
)
