package com.sydedex.yjlibrary.bean

/**
 * The classes of the hazardous-chemicals library, in data.
 */
data class WXPClassBean(
    val code: Int,
    val msg: String,
    val data: List<WXPClassRow>
)
