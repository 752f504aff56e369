/*
 * Holds an integer code, a message and a list of UserListData items.
 */
package com.sydedex.yananwgh.bean

public data class HistoryListUserBean(
    val code: Int,
    val data: List<UserListData>,
    val msg: String
)
