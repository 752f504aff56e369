/*
 * Serializable immutable triple of an Int picture with name and des strings.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

data class OaMainList(val picture:Int,val name:String,val des:String):Serializable{


}
