/*
 * Groups a list of Contact entries under one department name string.
 */
package com.sydedex.yanan.bean

data class ContactsData(
    val contacts: List<Contact>,
    val deptName: String
)
