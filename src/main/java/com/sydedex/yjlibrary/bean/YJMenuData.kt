/*
 * Pairs a title string with an Int icon value for one menu entry.
 */
package com.sydedex.yjlibrary.bean

data class YJMenuData(
    val titlename: String,//标题
    val titleimg: Int//图标
)
