/*
 * Holds one page of results: status code, message, total count, page number and KnowledgeData
 * rows.
 */
package com.sydedex.oalibrary.bean

data class KnowledgeBean(
    val msg: String,
    val total: Int,
    val code: Int,
    val rows: List<KnowledgeData>,
    val pageNum: Int
)
