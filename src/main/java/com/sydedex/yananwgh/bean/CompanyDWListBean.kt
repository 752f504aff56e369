/*
 * Immutable response holder with an integer code, a message and a CompanyDWListData list.
 */
package com.sydedex.yananwgh.bean

data class CompanyDWListBean(
    val code:Int,
    val data: List<CompanyDWListData>,
    val msg:String
)
