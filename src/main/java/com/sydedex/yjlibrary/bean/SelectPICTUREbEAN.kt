/*
 * Immutable value holding an integer code, a message and a list of strings.
 */
package com.sydedex.yjlibrary.bean

data class SelectPICTUREbEAN(
    val code:Int,
    val data:List<String>,
    val msg:String)
