/*
 * Carries one company record and is Serializable, so it can be put into an Intent or Bundle.
 */
package com.sydedex.yanan.bean

import java.io.Serializable

/**
 * Every field, even codes and flags, is a non-null String, so callers must parse any numeric or
 * yes/no meaning themselves. AREA_CODE and PARENT_AREA_CODE hold a region code and its parent
 * region's code.
 */
data class CompanyDWListData (val CORP_CODE:String,
                              val CORP_TYPE:String,
                              val CORP_NAME:String ,
                              val CUSC_CODE:String,
                              val PX:String,
                              val CORP_ID:String,
                              val PY:String,
                              val AREA_CODE:String, //区域编码
                              val FR:String,
                              val PARENT_AREA_CODE:String , //父级区域编码
                              val IS_ZDY:String,
                              val TEL:String,
                              val IS_ONLINE:String,
                              val ID:String,
                              val IS_XKZ:String,
                              val CITY:String,
                              val ADRESS:String,
                              val COUNTY:String,
                              val PFLX:String):Serializable {
}
