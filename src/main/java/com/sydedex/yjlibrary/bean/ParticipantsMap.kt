/*
 * Pairs an integer id with a name; equality compares both values.
 */
package com.sydedex.yjlibrary.bean

data class ParticipantsMap(
    val id: Int,
    val name: String
)
