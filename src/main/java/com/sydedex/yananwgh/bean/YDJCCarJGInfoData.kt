/*
 * Holds four String fields and, being Serializable, can pass through Java serialization.
 */
package com.sydedex.yananwgh.bean

import java.io.Serializable

data class YDJCCarJGInfoData(
    val TOTAL: String,
    val CODE: String,
    val TIME: String,
    val TYPE: String
): Serializable
