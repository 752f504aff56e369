/*
 * Pairs the integer NUM with the text QUALITY as one immutable value.
 */
package com.sydedex.yananwgh.bean

data class Ao (val NUM:Int,val QUALITY:String)
