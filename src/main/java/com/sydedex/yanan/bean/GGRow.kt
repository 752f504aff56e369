/*
 * Immutable article record: a numeric id, string text and time fields, a top flag, and lists of
 * picture and content strings.
 */
package com.sydedex.yanan.bean

data class GGRow(
    val articleId: Int,
    val createTime: String,
    val imgUrl: String,
    val outLink: String,
    val resoruce: String,
    val topFlag: Boolean,
    val updateTime: String,
    val content: String,
    val title: String,
    val time:String,
    val addType:String,

    val pics:List<String>,

    val cont:List<String>
)
