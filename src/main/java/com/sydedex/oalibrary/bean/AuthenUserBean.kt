/*
 * Wraps one AutherUserData payload with counts and metadata; Java serialization of this bean fails
 * unless AutherUserData is Serializable too.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

data class AuthenUserBean(
    val count: Int,
    val data: AutherUserData,
    val date: String,
    val message: String,
    val position: Int,
    val size: Int,
    val spent: Int,
    val type: String
) : Serializable
