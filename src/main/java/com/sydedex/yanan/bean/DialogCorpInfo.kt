/*
 * Immutable record of a corporation's address, area, codes, id and name; fields typed Any accept
 * any non-null value, so readers must cast them.
 */
package com.sydedex.yanan.bean

data class DialogCorpInfo(
    val adress: String,
    val area_code: String,
    val area_name: String,
    val corp_code: String,
    val corp_id: Int,
    val corp_name: String,
    val corp_type: Any,
    val cusc_code: Any,
    val dev_type: Any,
    val fr: String,
    val id: Any,
    val is_online: Any,
    val is_xkz: Any,
    val is_zdy: Any,
    val parent_area_code: Any,
    val px: Any,
    val py: Any,
    val tel: Any
)
