/*
 * Holds an integer picture value with a name and description, serializable through Java
 * serialization.
 */
package com.sydedex.yananwgh.bean

import java.io.Serializable

data class OaMainList(
    val picture: Int,
    val name: String,
    val des: String
) : Serializable
