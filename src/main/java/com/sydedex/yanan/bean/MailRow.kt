/*
 * One item with its id, content, creation time, name, type and url; Serializable, so Java
 * serialization can write it.
 */
package com.sydedex.yanan.bean

import java.io.Serializable

data class MailRow(
    val aid: String,
    val content: String,
    val createtime: String,
    val name: String,
    val type: Int,
    val url: String
) : Serializable
