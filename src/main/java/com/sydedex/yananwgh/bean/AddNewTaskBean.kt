/*
 * Holds the details of a new task in an immutable data class, with every field, coordinates
 * included, typed as a non-null String, so callers must give text for each one.
 */
package com.sydedex.yananwgh.bean

/**
 * Longitude and latitude are kept as text here, unlike AddressBean, which stores them as Double.
 */
data class AddNewTaskBean (val wgId:String,
                           val wgryId:String,
                           val createBy:String,//用户名称
                           val rwmc:String,//任务名称
                           val rwms:String,//任务描述
                           val rwly:String,//任务来源
                           val sfzd:String,//是否重点
                           val isXcjc:String,//是否现场检查
                           val remark:String,//备注
                           val delFlag:String,
                           val rwzt:String,//任务状态
                           val tsCode:String,
                           val longitude:String, //经度
                           val latitude:String,//纬度
)
