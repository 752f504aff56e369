/*
 * Holds one row of AssessWkhBean: a user's ID, name, position, status and fraction, with the field
 * names kept as they stand.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

data class AssessWkhRow(
    val STATUS: String,
    val USER_ID: Int,
    val USER_NAME: String,
    val POSITON_NAME: String,
    val FRACTION: String
) : Serializable
