/*
 * Holds a selected file's name and extension as a value-compared data class.
 */
package com.sydedex.oalibrary.activity

 data class SelectInfo(val name:String,val extension:String)	//选择文件信息
