/*
 * Immutable value pairing an integer code and message with a list of SlCompanyRow records.
 */
package com.sydedex.yjlibrary.bean

data class SelectCompanyBean(
    val code:Int,
    val msg:String,
    val data:List<SlCompanyRow>

)
