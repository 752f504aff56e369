/*
 * Wraps a list of TaskNameListData entries with count, position, size, spent, date, message and
 * type fields.
 */
package com.sydedex.oalibrary.bean

data class TaskNameListBean(val count:Int,val `data`:MutableList<TaskNameListData>,val date:String,val message:String
,val position:Int,val size:Int,val spent:Int,val type:String)
