/*
 * Serializable pair of nullable strings, compared by value as a data class.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

data class String2Data(
    val TAG1: String?,
    val TAG2: String?
) : Serializable
