/*
 * Holds one company record as plain fields, with equality and copy generated by the data class.
 * Eight of its fields are typed Any, so callers must check their runtime type before using them.
 */
package com.sydedex.yanan.bean

data class CompanyMapData(
    val adress: Any,
    val area_code: String,
    val area_name: String,
    val corp_code: String,
    val corp_id: Int,
    val corp_name: String,
    val corp_type: Any,
    val cusc_code: String,
    val dev_type: String,
    val fr: String,
    val id: Any,
    val is_online: Any,
    val is_xkz: Any,
    val is_zdy: Any,
    val parent_area_code: Any,
    val px: String,
    val py: String,
    val tel: Any
)
