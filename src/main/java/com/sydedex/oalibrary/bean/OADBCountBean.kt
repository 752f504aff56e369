/*
 * Wraps an OADBCount with code, message and total; serializing it also serializes the payload.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

data class OADBCountBean(
    val code: Int,
    val msg: String,
    val data:OADBCount,
    val total: Int
) : Serializable
