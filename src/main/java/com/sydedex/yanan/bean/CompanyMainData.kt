/*
 * Immutable value holder for eleven Int fields, with equality and copy generated by the data
 * class.
 */
package com.sydedex.yanan.bean

data class CompanyMainData(
    val cbl: Int,
    val fqcb: Int,
    val fqgz: Int,
    val fqtc: Int,
    val fqzc: Int,
    val qyNum: Int,
    val wrNum: Int,
    val wscb: Int,
    val wsgz: Int,
    val wstc: Int,
    val wszc: Int
)
