/*
 * A response carrying a status code, a message and a CompanyMainData payload.
 */
package com.sydedex.yanan.bean

data class CompanyMainBean(
    val code: Int,
    val data: CompanyMainData,
    val msg: String
)
