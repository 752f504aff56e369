/*
 * Serializable immutable holder of five non-null strings; equality compares all five.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

data class String5Data(
    val TAG1: String,
    val TAG2: String,
    val TAG3: String,
    val TAG4: String,
    val TAG5: String
) : Serializable
