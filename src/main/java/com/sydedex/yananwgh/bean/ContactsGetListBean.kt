/*
 * Groups an Int code, a msg string and a ContactsListData payload.
 */
package com.sydedex.yananwgh.bean

data class ContactsGetListBean(val code: Int, val data: ContactsListData, val msg: String)
