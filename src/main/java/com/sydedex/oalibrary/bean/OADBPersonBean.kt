/*
 * Serializable wrapper pairing code, msg and total with a list of PersonData rows.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

data class OADBPersonBean(
    val code: Int,
    val msg: String,
    val rows: List<PersonData>,
    val total: Int
) : Serializable
