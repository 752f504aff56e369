/*
 * Carries two String values, YY and DY, in a serializable data class.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

data class OADBdyCount(
    val YY: String,
    val DY: String
) : Serializable
