/*
 * Immutable record for one company entry, held in the rows list of CompanyListQiBean.
 */
package com.sydedex.yananwgh.bean

/**
 * isXkz and isZdy are typed Any, so they accept any non-null value.
 */
data class CompanyRow(
        val areaCode: String,
        val areaName: String,
        val bjcyy: String,
        val corpAddress: String,
        val corpName: String,
        val cuscCode: String,
        val devType: String,
        val fr: String,
        val isXkz: Any,
        val isZdy: Any,
        val px: String,
        val py: String,
        val tel: String,
        val type: String,
        val wrwmc: String
)
