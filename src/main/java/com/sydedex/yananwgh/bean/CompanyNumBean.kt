/*
 * Response wrapper pairing a status code and message with one CpData payload.
 */
package com.sydedex.yananwgh.bean

data class CompanyNumBean(

    val code: Int,
    val data: CpData,
    val msg: String
)
