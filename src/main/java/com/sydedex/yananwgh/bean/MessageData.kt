/*
 * Immutable article record whose fields are all non-null Strings; being Serializable allows Java
 * object serialization.
 */
package com.sydedex.yananwgh.bean

import java.io.Serializable

data class MessageData(
    val articleId: String,
    val outLink: String,
    val resoruce: String,
    val title: String,
    val time: String,
    val lanmu: String,
    val content : String
):Serializable
