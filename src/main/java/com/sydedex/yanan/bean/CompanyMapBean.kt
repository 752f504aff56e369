/*
 * Pairs an Int code and a msg string with a list of CompanyMapData records.
 */
package com.sydedex.yanan.bean

data class CompanyMapBean(
    val code: Int,
    val `data`: List<CompanyMapData>,
    val msg: String
)
