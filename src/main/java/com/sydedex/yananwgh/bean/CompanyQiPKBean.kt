/*
 * Response wrapper holding a status code, message, count and a QiData list.
 */
package com.sydedex.yananwgh.bean

data class CompanyQiPKBean(
    val code: Int,
    val count: Int,
    val data: List<QiData>,
    val msg: String
)
