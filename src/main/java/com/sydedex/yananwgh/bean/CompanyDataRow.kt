/*
 * Holds one company row as six non-null String fields.
 */
package com.sydedex.yananwgh.bean

data class CompanyDataRow(
    val DEVCOMPANY: String,
    val ENTERID: String,
    val NAMECOUNTRY: String,
    val NAMEREGION: String,
    val NAMEREGIONDETAIL: String,
    val XKZNUM: String
)
