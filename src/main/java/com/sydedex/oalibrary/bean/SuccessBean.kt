/*
 * Carries only a numeric code and a message, with no payload.
 */
package com.sydedex.oalibrary.bean

data class SuccessBean(val code:Int,val msg:String)
