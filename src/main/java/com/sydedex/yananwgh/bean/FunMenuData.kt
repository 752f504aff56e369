/*
 * All four properties are var, so in-place changes alter equality and hashCode.
 */
package com.sydedex.yananwgh.bean

data class FunMenuData(var menutitle:String, var menubg:Int, var menuname:String, var menustate:Boolean)
