/*
 * Wraps an integer code, a message and a list of PersonalFileData records.
 */
package com.sydedex.oalibrary.bean

data class PersonalFileBean(val code:Int,val data:List<PersonalFileData>,val msg:String)
