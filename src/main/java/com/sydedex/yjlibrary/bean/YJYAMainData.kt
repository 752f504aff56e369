/*
 * Immutable value holder for two Int and two String properties, compared by value.
 */
package com.sydedex.yjlibrary.bean

data class YJYAMainData(
    val menulogo:Int,
    val menubg:Int,
    val menuname :String,
    val menunum :String
)
