/*
 * Immutable holder pairing a list of Contact with a deptName string.
 */
package com.sydedex.yananwgh.bean

data class ContactsData ( val contacts: List<Contact>, val deptName: String)
