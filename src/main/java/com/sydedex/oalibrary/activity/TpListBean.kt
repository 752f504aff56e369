/*
 * Holds one list response: a status code, a message and TpContentBean rows.
 */
package com.sydedex.oalibrary.activity

data class TpListBean(
    val msg : String,
    val code : Int,
    val rows: List<TpContentBean>
)
