/*
 * Serializable immutable holder of four non-null strings, compared by value.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

data class String4Data(
    val TAG1: String,
    val TAG2: String,
    val TAG3: String,
    val TAG4: String
) : Serializable
