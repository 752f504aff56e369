/*
 * Response wrapper pairing a numeric code and a message with a list of RwData items.
 */
package com.sydedex.yanan.bean

data class RWBean(val code:Int,
                  val data:List<RwData>,
                  val msg:String)
