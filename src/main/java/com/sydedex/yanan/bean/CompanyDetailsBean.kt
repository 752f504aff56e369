/*
 * A response pairing a status code and message with a CPdData payload.
 */
package com.sydedex.yanan.bean

data class CompanyDetailsBean(
    val code: Int,
    val data: CPdData,
    val msg: String
)
