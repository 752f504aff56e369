/*
 * Holds one record, where AREA is a Double, CORP_ID an Int and the other fields non-null text.
 */
package com.sydedex.yananwgh.bean

data class BhqRow (
    val AREA :Double,
    val CORP_ADDRESS:String,
    val CORP_ID:Int,
    val CORP_NAME:String,
    val CORP_TYPE:String,
    val COUNTY_CODE:String,
    val INDUSTRY:String
    )
