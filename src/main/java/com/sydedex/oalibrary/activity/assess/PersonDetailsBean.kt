/*
 * Wraps one PersonDetails in vo alongside a msg string and integer code.
 */
package com.sydedex.oalibrary.activity.assess

data class PersonDetailsBean(
    val msg: String,
    val vo: PersonDetails,
    val code: Int
)
