/*
 * Wraps one YuAnCountData in vo, alongside an Int code and String message.
 */
package com.sydedex.yjlibrary.bean

data class YuAnCountBean(
    val code: Int,
    val msg: String,
    val vo: YuAnCountData
)
