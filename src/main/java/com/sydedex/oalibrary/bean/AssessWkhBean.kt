/*
 * Holds one paged result: code, message, page number, its AssessWkhRow rows and total.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

data class AssessWkhBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<AssessWkhRow>,
    val total: Int
) : Serializable
