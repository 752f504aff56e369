/*
 * Holds an integer code, a message and a list of ContactsData groups.
 */
package com.sydedex.yanan.bean

data class ContactsBean(
    val code: Int,
    val `data`: List<ContactsData>,
    val msg: String
)
