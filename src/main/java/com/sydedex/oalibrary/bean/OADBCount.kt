/*
 * Groups a text count with two nested count objects; being Serializable, every field type must
 * serialize too.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

data class OADBCount(
    val dbglCount:String,
    val dyCount:OADBdyCount,
    val dbCount:OADBdbCount
) : Serializable
