/*
 * Holds one list entry's CODE, CREATETIME and ROW_ID, all as strings.
 */
package com.sydedex.yananwgh.bean

data class YDJZListData(
    val CODE: String,
    val CREATETIME: String,
    val ROW_ID: String
)
