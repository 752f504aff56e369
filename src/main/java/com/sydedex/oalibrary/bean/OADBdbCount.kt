/*
 * Serializable data class holding two non-null strings, YB and DB.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

data class OADBdbCount(
	val YB: String, val DB: String
) : Serializable
