package com.sydedex.yjlibrary.bean

/**
 * One class (类别) of the hazardous-chemicals library; LB is the value whpck filters on.
 */
data class WXPClassRow(
    val LB: String
)
