/*
 * Response wrapper with a status code, message and a ContactsData list.
 */
package com.sydedex.yananwgh.bean

data class ContactsBean(
    val code: Int,
    val data: List<ContactsData>,
    val msg: String
)
