/*
 * Holds a response made of a numeric code, a message and a list of strings.
 */
package com.sydedex.oalibrary.bean

data class ScheduleMouthBean(val code:Int,val data:MutableList<String>,val msg:String)
