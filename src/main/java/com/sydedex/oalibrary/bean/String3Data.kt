/*
 * Serializable trio of nullable strings; only TAG3 is var and can be reassigned.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

data class String3Data(
    val TAG1: String?,
    val TAG2: String?,
    var TAG3: String?
) : Serializable
