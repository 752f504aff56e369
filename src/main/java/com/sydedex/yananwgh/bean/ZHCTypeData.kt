/*
 * Holds one menu entry: two Int fields plus name, number and time text.
 */
package com.sydedex.yananwgh.bean

data class ZHCTypeData(
    val menulogo:Int,
    val menubg:Int,
    val menuname:String,
    val menunum:String,
    val time: String
)
