/*
 * Both fields are Strings, so the count in JYTYJSL must be parsed before any arithmetic on it.
 */
package com.sydedex.yananwgh.bean

data class TodayWarnCountData(
    val WarnTitle:String,	//标题
    val JYTYJSL:String,//预警数量
)
