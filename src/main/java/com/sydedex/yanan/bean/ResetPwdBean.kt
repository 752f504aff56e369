/*
 * Response carrying only a numeric code and a message, with no data payload.
 */
package com.sydedex.yanan.bean

data class ResetPwdBean(val code:Int,
                        val msg:String)
