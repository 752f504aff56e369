/*
 * Holds a List of HardData plus several non-null Int and String fields.
 */
package com.sydedex.oalibrary.bean

data class HardBean(
    val count : Int,
    val data : List<HardData>,
    val date : String,
    val message: String,
    val position: Int,
    val size: Int,
    val spent : Int,
    val type: String
)
