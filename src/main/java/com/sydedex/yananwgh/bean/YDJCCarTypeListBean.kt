/*
 * Holds a response with an Int code, a String message and a list of YDJZCarTypeData entries.
 */
package com.sydedex.yananwgh.bean

data class YDJCCarTypeListBean(
    val code: Int,
    val data: List<YDJZCarTypeData>,
    val msg: String
)
